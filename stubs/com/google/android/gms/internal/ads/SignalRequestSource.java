// Stand-in for Google Mobile Ads' signal request source.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalRequestSource {
    ListenableFuture requestSignals(SignalRequest request);
}
