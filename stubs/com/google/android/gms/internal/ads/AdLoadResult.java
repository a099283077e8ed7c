// Stand-in for Google Mobile Ads' ad load result.
package com.google.android.gms.internal.ads;

public class AdLoadResult {
    public final Body body = new Body();

    public static class Body {
        /** The AdResponseTiming. */
        public Object timing;
    }
}
