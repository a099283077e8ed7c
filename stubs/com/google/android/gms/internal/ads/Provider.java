// Stand-in for Google Mobile Ads' injection Provider.
package com.google.android.gms.internal.ads;

public interface Provider<T> {
    /** Object, not T, as the project's suppliers declare it. */
    Object get();
}
