// Stand-in for Google Mobile Ads' task graph stage builder.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

import java.util.concurrent.TimeUnit;

public class pn1 {
    public final qn1 graph;
    public final sn1 stage;
    public final AsyncResult future;

    public pn1(qn1 graph, sn1 stage, AsyncResult future) {
        this.graph = graph;
        this.stage = stage;
        this.future = future;
    }

    /** Then runs the function. */
    public pn1 d(t02 function) {
        return new pn1(graph, stage, g12.A(future, function, graph.executor));
    }

    /** Bounds the stage in time. */
    public pn1 e(long timeout, TimeUnit unit) {
        return new pn1(graph, stage, g12.B(b12.q(future), timeout, unit, graph.timer));
    }

    /** Builds the stage's result. */
    public ln1 a() {
        ln1 result = new ln1(stage);
        result.setFrom(future);
        return result;
    }
}
