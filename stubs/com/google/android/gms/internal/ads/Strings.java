// Stand-in for Google Mobile Ads' string helpers.
package com.google.android.gms.internal.ads;

public final class Strings {
    /** Whether the string is null or empty. */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
