// Stand-in for Google Mobile Ads' repackaged Guava Futures helpers.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Futures {
    public static FluentFuture immediateFuture(Object value) {
        FluentFuture future = new FluentFuture();
        future.complete(value);
        return future;
    }

    public static FluentFuture transform(Object input, Function function, Executor executor) {
        ListenableFuture future = (ListenableFuture) input;
        return then(future, result -> result.complete(function.apply(future.get())), executor);
    }

    public static FluentFuture transformAsync(ListenableFuture future, AsyncFunction function, Executor executor) {
        return then(future, result -> result.setFrom(function.apply(future.get())), executor);
    }

    /** A failure of the given type is handed to the fallback. */
    public static FluentFuture catchingAsync(FluentFuture future, Class<? extends Throwable> type, AsyncFunction fallback, Executor executor) {
        return then(future, result -> {
            try {
                result.complete(future.get());
            } catch (ExecutionException e) {
                if (!type.isInstance(e.getCause())) {
                    throw e;
                }
                result.setFrom(fallback.apply(e.getCause()));
            }
        }, executor);
    }

    /** Fails with TimeoutException unless the future is done in time. */
    public static FluentFuture withTimeout(FluentFuture future, long timeout, TimeUnit unit, ScheduledExecutorService timer) {
        FluentFuture result = new FluentFuture();
        result.setFrom(future);
        // On timeout the input future keeps running here, whereas Guava's withTimeout also cancels
        // it.
        timer.schedule(() -> result.completeExceptionally(new TimeoutException("Timed out")), timeout, unit);
        return result;
    }

    public static void addCallback(ListenableFuture future, ConsumerCallback callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (Throwable t) {
                callback.onFailure(t instanceof ExecutionException ? t.getCause() : t);
            }
        }, executor);
    }

    private interface Step {
        void run(FluentFuture result) throws Exception;
    }

    /**
     * Cancelling the returned future leaves the input untouched here, whereas Guava's transform
     * and catching futures pass the cancellation on to the input.
     */
    private static FluentFuture then(ListenableFuture future, Step step, Executor executor) {
        FluentFuture result = new FluentFuture();
        future.addListener(() -> {
            try {
                step.run(result);
            } catch (Throwable t) {
                result.completeExceptionally(t instanceof ExecutionException ? t.getCause() : t);
            }
        }, executor);
        return result;
    }
}
