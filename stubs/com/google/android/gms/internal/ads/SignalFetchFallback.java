// Stand-in for Google Mobile Ads' fallback of a failed signal fetch: it passes the failure on.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public class SignalFetchFallback implements AsyncFunction {
    public final SignalGenerator signals;
    public final SignalRequest request;
    public final int callingUid;

    public SignalFetchFallback(SignalGenerator signals, SignalRequest request, int callingUid) {
        this.signals = signals;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        return new ImmediateFailedFuture((Throwable) failure);
    }
}
