// Stand-in for Google Mobile Ads' signal fetch task: kind 1 waits for the direct fetch.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public class SignalFetchTask implements Callable {
    public final SignalGenerator signals;
    public final int kind;
    public final SignalRequest request;

    public SignalFetchTask(SignalGenerator signals, int kind, SignalRequest request) {
        this.signals = signals;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        return signals.fetcher.fetch(request).get();
    }
}
