// Stand-in for Google Mobile Ads' injection Factory.
package com.google.android.gms.internal.ads;

public interface Factory<T> extends Provider<T> {
}
