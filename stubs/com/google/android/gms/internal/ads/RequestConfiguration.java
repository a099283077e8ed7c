// Stand-in for Google Mobile Ads' ad request configuration: holds the request.
package com.google.android.gms.internal.ads;

public class RequestConfiguration {
    public final Object request;

    public RequestConfiguration(Object request) {
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
