// Stand-in for a Google Mobile Ads internal helper base (the SDK is not served here): its null check.
package com.google.android.gms.internal.ads;

public class v0_2 {
    /** Throws NullPointerException for null. */
    public static void K(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
