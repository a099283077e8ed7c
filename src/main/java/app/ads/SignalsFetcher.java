package app.ads;

import ads.client.Globals;

import com.google.android.gms.internal.ads.ConsumerCallback;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.SignalConsumer;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.ads.SignalGeneratorProvider;
import com.google.android.gms.internal.ads.SignalTaskGraph;
import com.google.android.gms.internal.ads.StageBuilder;
import com.google.android.gms.internal.ads.StageFuture;
import com.google.android.gms.internal.ads.TaskGraph;
import com.google.android.gms.internal.ads.TaskStage;
import com.google.android.gms.internal.ads.ThreadPools;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.nl2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.zl0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalsFetcher implements cl2 {
    public final nl2 consumerSupplier;
    public final nl2 adapterSupplier;
    public final nl2 requestSupplier;
    public final nl2 signalerSupplier;

    public SignalsFetcher(jl2 signalerSupplier, jl2 adapterSupplier, jl2 requestSupplier, jl2 consumerSupplier) {
        this.signalerSupplier = signalerSupplier;
        this.adapterSupplier = adapterSupplier;
        this.requestSupplier = requestSupplier;
        this.consumerSupplier = consumerSupplier;
    }

    @Override
    public final Object b() {
        TaskGraph signaler = (SignalTaskGraph) this.signalerSupplier.b();
        // adapterSupplier is cast straight to SignalSourceHolder and is not resolved. Any other
        // supplier type fails here with ClassCastException.
        SignalSourceHolder holder = (SignalSourceHolder) this.adapterSupplier;
        Executor source = ThreadPools.background;
        v0_2.K(source);
        SignalGenerator signals = ((SignalGeneratorProvider) holder.provider).b();
        SignalRequestHandler handler = new SignalRequestHandler(source, signals);
        zl0 request = ((am0) this.requestSupplier).b();
        SignalConsumer consumer = (SignalConsumer) this.consumerSupplier.b();
        TaskStage stage = TaskStage.GENERATE_SIGNALS;
        // Runs the request through SignalRequestHandler as the GENERATE_SIGNALS stage.
        StageBuilder task = signaler.start(request.b(), stage).transformAsync(handler);
        xo xoVar = gp.N4;
        // gp.N4 is read as seconds. The same setting bounds the inner call in
        // SignalRequestHandler, so changing it moves both limits together.
        StageFuture result = task.withTimeout(((Integer) Globals.settings.values.a(xoVar)).intValue(), TimeUnit.SECONDS).build();
        // The consumer's callback runs on ThreadPools.background. The caller gets the same result object.
        Futures.addCallback(result, new ConsumerCallback(1, consumer), source);
        return result;
    }
}
