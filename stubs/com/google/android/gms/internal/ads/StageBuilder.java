// Stand-in for Google Mobile Ads' task graph stage builder.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public class StageBuilder {
    public final TaskGraph graph;
    public final TaskStage stage;
    public final ListenableFuture future;

    public StageBuilder(TaskGraph graph, TaskStage stage, ListenableFuture future) {
        this.graph = graph;
        this.stage = stage;
        this.future = future;
    }

    /** Then runs the function. */
    public StageBuilder transformAsync(AsyncFunction function) {
        return new StageBuilder(graph, stage, Futures.transformAsync(future, function, graph.executor));
    }

    /** Bounds the stage in time. */
    public StageBuilder withTimeout(long timeout, TimeUnit unit) {
        return new StageBuilder(graph, stage, Futures.withTimeout(FluentFuture.from(future), timeout, unit, graph.timer));
    }

    /** Builds the stage's result. */
    public StageFuture build() {
        StageFuture result = new StageFuture(stage);
        result.setFrom(future);
        return result;
    }
}
