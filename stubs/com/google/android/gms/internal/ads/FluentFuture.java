// Stand-in for Google Mobile Ads' repackaged Guava FluentFuture: a CompletableFuture with
// listeners.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Unlike Guava's FluentFuture, any holder can complete this future, since CompletableFuture's
 * complete methods are public.
 */
public class FluentFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    /** FluentFuture.from. */
    public static FluentFuture from(ListenableFuture future) {
        if (future instanceof FluentFuture) {
            return (FluentFuture) future;
        }
        FluentFuture result = new FluentFuture();
        result.setFrom(future);
        return result;
    }

    /** Completes as the other future completes. */
    public void setFrom(ListenableFuture other) {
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
