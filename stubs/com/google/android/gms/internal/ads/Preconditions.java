// Stand-in for a Google Mobile Ads internal helper base (the SDK is not served here): its null check.
package com.google.android.gms.internal.ads;

public class Preconditions {
    /** Throws NullPointerException for null. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
