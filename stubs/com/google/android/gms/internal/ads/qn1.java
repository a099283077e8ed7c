// Stand-in for Google Mobile Ads' task graph: starts a stage from a request.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class qn1 {
    public final Executor executor;
    public final ScheduledExecutorService timer;

    public qn1(Executor executor, ScheduledExecutorService timer) {
        this.executor = executor;
        this.timer = timer;
    }

    public pn1 b(Object request, sn1 stage) {
        return new pn1(this, stage, Futures.immediateFuture(request));
    }
}
