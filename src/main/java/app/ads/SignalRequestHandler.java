package app.ads;

import android.os.Binder;

import ads.client.Globals;
import ads.core.Services;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.FluentFuture;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ImmediateFailedFuture;
import com.google.android.gms.internal.ads.SignalFetchFallback;
import com.google.android.gms.internal.ads.SignalFetchTask;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.ads.SignalRequest;
import com.google.android.gms.internal.ads.SignalRequestException;
import com.google.common.util.concurrent.ListenableFuture;

import ads.error.UrlChecker;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalRequestHandler implements AsyncFunction {
    public final Executor executor;
    public final SignalGenerator signals;

    public SignalRequestHandler(Executor executor, SignalGenerator signals) {
        this.executor = executor;
        this.signals = signals;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        SignalRequest request = (SignalRequest) obj;
        String key = request.key;
        UrlChecker checker = Services.INSTANCE.urlChecker;
        // Restricted keys get an ImmediateFailedFuture built from SignalRequestException(1), and
        // neither fetch path runs.
        if (checker.isRestricted(key)) {
            future = new ImmediateFailedFuture(new SignalRequestException(1));
        } else {
            // AdFlags.BACKGROUND_SIGNALS picks whether the fetch runs through signals.submitter or
            // directly through signals.fetcher.
            if ((Boolean) Globals.settings.values.get(AdFlags.BACKGROUND_SIGNALS)) {
                future = signals.submitter.submit(new SignalFetchTask(signals, 1, request));
            } else {
                future = signals.fetcher.fetch(request);
            }
        }
        // Must be read on the incoming binder thread before any async stage. SignalFetchFallback
        // receives this value later on signals.fallbackExecutor.
        int callingUid = Binder.getCallingUid();
        FluentFuture wrapped = FluentFuture.from(future);
        long timeout = ((Integer) Globals.settings.values.get(AdFlags.SIGNAL_TIMEOUT_SECONDS)).intValue();
        // Order matters. First the AdFlags.SIGNAL_TIMEOUT_SECONDS timeout (in seconds) is scheduled
        // on signals.timer. Then any Throwable, including the timeout, goes to SignalFetchFallback
        // on signals.fallbackExecutor. Last, the result is mapped by
        // SignalResponseReader kind 0 on this.executor.
        return Futures.transformAsync(Futures.catchingAsync(Futures.withTimeout(wrapped, timeout, TimeUnit.SECONDS, signals.timer), Throwable.class, new SignalFetchFallback(signals, request, callingUid), signals.fallbackExecutor), new SignalResponseReader(0, request), this.executor);
    }
}
