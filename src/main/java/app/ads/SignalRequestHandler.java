package app.ads;

import android.os.Binder;

import ads.client.Globals;
import ads.core.Services;

import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.FluentFuture;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ImmediateFailedFuture;
import com.google.android.gms.internal.ads.b11;
import com.google.android.gms.internal.ads.c11;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.z11;
import com.google.common.util.concurrent.ListenableFuture;

import ads.error.UrlChecker;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalRequestHandler implements AsyncFunction {
    public final Executor executor;
    public final c11 signals;

    public SignalRequestHandler(Executor executor, c11 signals) {
        this.executor = executor;
        this.signals = signals;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        g40 request = (g40) obj;
        c11 c11 = this.signals;
        String key = request.y;
        UrlChecker checker = Services.INSTANCE.urlChecker;
        // Restricted keys get an ImmediateFailedFuture built from z11(1), and neither fetch path runs.
        if (checker.isRestricted(key)) {
            future = new ImmediateFailedFuture(new z11(1));
        } else {
            wo woVar = gp.J6;
            // gp.J6 picks whether the fetch runs through c11.c or directly through c11.d.
            if ((Boolean) Globals.settings.values.a(woVar)) {
                future = c11.c.C(new iz0(c11, 1, request));
            } else {
                future = c11.d.b(request);
            }
        }
        // Must be read on the incoming binder thread before any async stage. b11 receives this
        // value later on c11.b.
        int callingUid = Binder.getCallingUid();
        FluentFuture wrapped = FluentFuture.from(future);
        xo xoVar = gp.N4;
        long timeout = ((Integer) Globals.settings.values.a(xoVar)).intValue();
        ScheduledExecutorService scheduledExecutorService = c11.a;
        // Order matters. First the gp.N4 timeout (in seconds) is scheduled on c11.a. Then any
        // Throwable, including the timeout, goes to b11 on c11.b. Last, the result is mapped by
        // SignalResponseReader kind 0 on this.executor.
        return Futures.transformAsync(Futures.catchingAsync((FluentFuture) Futures.withTimeout(wrapped, timeout, TimeUnit.SECONDS, scheduledExecutorService), Throwable.class, new b11(c11, request, callingUid), c11.b), new SignalResponseReader(0, request), this.executor);
    }
}
