// Stand-in for Google Mobile Ads' loaded ad response.
package com.google.android.gms.internal.ads;

public class LoadedAdResponse {
    public final Response response = new Response();

    public static class Response {
        public Object value;
    }
}
