// Stand-in for Google Mobile Ads' thread pools: the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class a80 {
    public static final z70 a = new z70(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdWorker");
        thread.setDaemon(true);
        return thread;
    }));
}
