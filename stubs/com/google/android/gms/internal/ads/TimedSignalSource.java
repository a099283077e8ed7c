// Stand-in for Google Mobile Ads' signal source with a timeout.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class TimedSignalSource {
    public final Object source;
    public final long timeout;
    public final ScheduledExecutorService timer;

    public TimedSignalSource(Object source, long timeout, ScheduledExecutorService timer) {
        this.source = source;
        this.timeout = timeout;
        this.timer = timer;
    }
}
