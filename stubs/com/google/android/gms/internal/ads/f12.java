// Stand-in for Google Mobile Ads' repackaged Guava FutureCallback.
package com.google.android.gms.internal.ads;

public interface f12 {
    void f(Object result);

    void i(Throwable failure);
}
