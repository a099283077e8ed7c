// Stand-in for Google Mobile Ads' repackaged Guava Futures helpers.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class g12 {
    /** immediateFuture. */
    public static b12 x(Object value) {
        b12 future = new b12();
        future.complete(value);
        return future;
    }

    /** transform. */
    public static b12 z(Object input, zu1 function, Executor executor) {
        AsyncResult future = (AsyncResult) input;
        return then(future, result -> result.complete(function.apply(future.get())), executor);
    }

    /** transformAsync. */
    public static b12 A(AsyncResult future, t02 function, Executor executor) {
        return then(future, result -> result.setFrom(function.e(future.get())), executor);
    }

    /** catchingAsync: a failure of the given type is handed to the fallback. */
    public static b12 w(b12 future, Class<? extends Throwable> type, t02 fallback, Executor executor) {
        return then(future, result -> {
            try {
                result.complete(future.get());
            } catch (ExecutionException e) {
                if (!type.isInstance(e.getCause())) {
                    throw e;
                }
                result.setFrom(fallback.e(e.getCause()));
            }
        }, executor);
    }

    /** withTimeout: fails with TimeoutException unless the future is done in time. */
    public static b12 B(b12 future, long timeout, TimeUnit unit, ScheduledExecutorService timer) {
        b12 result = new b12();
        result.setFrom(future);
        timer.schedule(() -> result.completeExceptionally(new TimeoutException("Timed out")), timeout, unit);
        return result;
    }

    /** addCallback. */
    public static void E(AsyncResult future, t5_2 callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.a(future.get());
            } catch (Throwable t) {
                callback.b(t instanceof ExecutionException ? t.getCause() : t);
            }
        }, executor);
    }

    private interface Step {
        void run(b12 result) throws Exception;
    }

    private static b12 then(AsyncResult future, Step step, Executor executor) {
        b12 result = new b12();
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
