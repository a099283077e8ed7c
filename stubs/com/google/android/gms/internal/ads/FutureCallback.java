// Stand-in for Google Mobile Ads' repackaged Guava FutureCallback.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
