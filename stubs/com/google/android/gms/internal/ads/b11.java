// Stand-in for Google Mobile Ads' fallback of a failed signal fetch: it passes the failure on.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public class b11 implements AsyncFunction {
    public final c11 signals;
    public final g40 request;
    public final int callingUid;

    public b11(c11 signals, g40 request, int callingUid) {
        this.signals = signals;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        return new ImmediateFailedFuture((Throwable) failure);
    }
}
