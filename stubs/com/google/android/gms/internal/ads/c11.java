// Stand-in for Google Mobile Ads' signal generator: its timer, its fallback executor, a background
// submitter and the direct fetch.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class c11 {
    public final ScheduledExecutorService a;
    public final Executor b;
    public final Submitter c;
    public final Fetcher d;

    public c11(ScheduledExecutorService a, Executor b, Submitter c, Fetcher d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Runs a task on its executor. */
    public static class Submitter {
        public final Executor executor;

        public Submitter(Executor executor) {
            this.executor = executor;
        }

        public ListenableFuture C(Callable task) {
            FluentFuture result = new FluentFuture();
            executor.execute(() -> {
                try {
                    result.complete(task.call());
                } catch (Throwable t) {
                    result.completeExceptionally(t instanceof ExecutionException ? t.getCause() : t);
                }
            });
            return result;
        }
    }

    /** Fetches the signals for a request. */
    public interface Fetcher {
        ListenableFuture b(g40 request);
    }
}
