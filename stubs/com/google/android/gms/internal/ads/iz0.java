// Stand-in for Google Mobile Ads' signal fetch task: kind 1 waits for the direct fetch.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public class iz0 implements Callable {
    public final c11 signals;
    public final int kind;
    public final g40 request;

    public iz0(c11 signals, int kind, g40 request) {
        this.signals = signals;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return signals.d.b(request).get();
    }
}
