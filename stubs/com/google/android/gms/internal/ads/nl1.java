// Stand-in for Google Mobile Ads' ad load result.
package com.google.android.gms.internal.ads;

public class nl1 {
    public final Body b = new Body();

    public static class Body {
        /** The il1. */
        public Object c;
    }
}
