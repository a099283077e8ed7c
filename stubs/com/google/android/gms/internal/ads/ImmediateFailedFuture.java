// Stand-in for Google Mobile Ads' repackaged Guava immediate failed future.
package com.google.android.gms.internal.ads;

public class ImmediateFailedFuture extends FluentFuture {
    public ImmediateFailedFuture(Throwable failure) {
        completeExceptionally(failure);
    }
}
