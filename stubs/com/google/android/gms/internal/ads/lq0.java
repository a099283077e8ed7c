// Stand-in for Google Mobile Ads' listener paired with the executor it is called on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class lq0<T> {
    public final Object listener;
    public final Executor executor;

    public lq0(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
