// Stand-in for Google Mobile Ads' repackaged Guava immediate failed future.
package com.google.android.gms.internal.ads;

public class h12 extends b12 {
    public h12(Throwable failure) {
        completeExceptionally(failure);
    }
}
