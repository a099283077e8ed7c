// Stand-in for Google Mobile Ads' task graph stage builder.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public class pn1 {
    public final qn1 graph;
    public final sn1 stage;
    public final ListenableFuture future;

    public pn1(qn1 graph, sn1 stage, ListenableFuture future) {
        this.graph = graph;
        this.stage = stage;
        this.future = future;
    }

    /** Then runs the function. */
    public pn1 d(AsyncFunction function) {
        return new pn1(graph, stage, Futures.transformAsync(future, function, graph.executor));
    }

    /** Bounds the stage in time. */
    public pn1 e(long timeout, TimeUnit unit) {
        return new pn1(graph, stage, Futures.withTimeout(FluentFuture.from(future), timeout, unit, graph.timer));
    }

    /** Builds the stage's result. */
    public ln1 a() {
        ln1 result = new ln1(stage);
        result.setFrom(future);
        return result;
    }
}
