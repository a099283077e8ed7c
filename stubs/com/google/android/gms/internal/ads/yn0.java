// Stand-in for Google Mobile Ads' loaded ad response.
package com.google.android.gms.internal.ads;

public class yn0 {
    public final Response w = new Response();

    public static class Response {
        public Object e0;
    }
}
