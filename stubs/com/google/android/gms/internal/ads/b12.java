// Stand-in for Google Mobile Ads' repackaged Guava FluentFuture: a CompletableFuture with
// listeners.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class b12 extends CompletableFuture<Object> implements AsyncResult<Object> {
    /** FluentFuture.from. */
    public static b12 q(AsyncResult future) {
        if (future instanceof b12) {
            return (b12) future;
        }
        b12 result = new b12();
        result.setFrom(future);
        return result;
    }

    /** Completes as the other future completes. */
    public void setFrom(AsyncResult other) {
        other.addListener(() -> {
            try {
                complete(other.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Throwable t) {
                completeExceptionally(t);
            }
        }, Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
