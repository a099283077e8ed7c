// Stand-in for Google Mobile Ads' signal generator: its timer, its fallback executor, a background
// submitter and the direct fetch.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SignalGenerator {
    public final ScheduledExecutorService timer;
    public final Executor fallbackExecutor;
    public final Submitter submitter;
    public final Fetcher fetcher;

    public SignalGenerator(ScheduledExecutorService timer, Executor fallbackExecutor, Submitter submitter, Fetcher fetcher) {
        this.timer = timer;
        this.fallbackExecutor = fallbackExecutor;
        this.submitter = submitter;
        this.fetcher = fetcher;
    }

    /** Runs a task on its executor. */
    public static class Submitter {
        public final Executor executor;

        public Submitter(Executor executor) {
            this.executor = executor;
        }

        public ListenableFuture submit(Callable task) {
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
        ListenableFuture fetch(SignalRequest request);
    }
}
