// Stand-in for a Google Mobile Ads future callback: kind 1 hands the outcome to a SignalConsumer.
package com.google.android.gms.internal.ads;

public class ConsumerCallback {
    public final int kind;
    public final Object target;

    public ConsumerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object result) {
        if (kind == 1) {
            ((SignalConsumer) target).result = result;
        }
    }

    public void onFailure(Throwable failure) {
        if (kind == 1) {
            ((SignalConsumer) target).failure = failure;
        }
    }
}
