// Stand-in for Google Mobile Ads' repackaged Guava Function.
package com.google.android.gms.internal.ads;

public interface zu1 {
    Object apply(Object input);
}
