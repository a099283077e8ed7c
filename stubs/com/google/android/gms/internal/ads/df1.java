// Stand-in for Google Mobile Ads' signal source with a timeout.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class df1 {
    public final Object source;
    public final long timeout;
    public final ScheduledExecutorService timer;

    public df1(Object source, long timeout, ScheduledExecutorService timer) {
        this.source = source;
        this.timeout = timeout;
        this.timer = timer;
    }
}
