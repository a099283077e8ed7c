// Stand-in for Google Mobile Ads' task graph: starts a stage from a request.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class TaskGraph {
    public final Executor executor;
    public final ScheduledExecutorService timer;

    public TaskGraph(Executor executor, ScheduledExecutorService timer) {
        this.executor = executor;
        this.timer = timer;
    }

    public StageBuilder start(Object request, TaskStage stage) {
        return new StageBuilder(this, stage, Futures.immediateFuture(request));
    }
}
