// Stand-in for Google Mobile Ads' injection Factory.
package com.google.android.gms.internal.ads;

public interface cl2<T> extends nl2<T> {
}
