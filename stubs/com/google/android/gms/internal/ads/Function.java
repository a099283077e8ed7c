// Stand-in for Google Mobile Ads' repackaged Guava Function.
package com.google.android.gms.internal.ads;

public interface Function {
    Object apply(Object input);
}
