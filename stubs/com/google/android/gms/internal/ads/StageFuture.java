// Stand-in for Google Mobile Ads' result future of a task graph stage.
package com.google.android.gms.internal.ads;

public class StageFuture extends FluentFuture {
    public final TaskStage stage;

    public StageFuture(TaskStage stage) {
        this.stage = stage;
    }
}
