// Stand-in for Google Mobile Ads' ad request configuration: holds the request.
package com.google.android.gms.internal.ads;

public class zl0 {
    public final Object request;

    public zl0(Object request) {
        this.request = request;
    }

    public Object b() {
        return request;
    }
}
