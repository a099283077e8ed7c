// Stand-in for Google Mobile Ads' string helpers.
package com.google.android.gms.internal.ads;

public final class lp {
    /** Whether the string is null or empty. */
    public static boolean j(String s) {
        return s == null || s.isEmpty();
    }
}
