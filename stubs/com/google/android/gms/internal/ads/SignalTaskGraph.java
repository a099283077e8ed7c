// Stand-in for Google Mobile Ads' task graph of the signal stages.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SignalTaskGraph extends TaskGraph {
    public SignalTaskGraph(Executor executor, ScheduledExecutorService timer) {
        super(executor, timer);
    }
}
