package app.ads;

import ads.client.Globals;

import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ThreadPools;
import com.google.android.gms.internal.ads.am0;
import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.c11;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.d11;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.nl2;
import com.google.android.gms.internal.ads.pn1;
import com.google.android.gms.internal.ads.qn1;
import com.google.android.gms.internal.ads.sn1;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.zl0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalsFetcher implements cl2 {
    public final nl2 brSupplier;
    public final nl2 adapterSupplier;
    public final nl2 requestSupplier;
    public final nl2 signalerSupplier;

    public SignalsFetcher(jl2 jl2, jl2 jl22, jl2 jl23, jl2 jl24) {
        this.signalerSupplier = jl2;
        this.adapterSupplier = jl22;
        this.requestSupplier = jl23;
        this.brSupplier = jl24;
    }

    @Override
    public final Object b() {
        qn1 signaler = (un1) this.signalerSupplier.b();
        // adapterSupplier is cast straight to SignalSourceHolder and is not resolved. Any other
        // supplier type fails here with ClassCastException.
        SignalSourceHolder holder = (SignalSourceHolder) this.adapterSupplier;
        Executor source = ThreadPools.background;
        v0_2.K(source);
        c11 signals = ((d11) holder.provider).b();
        SignalRequestHandler handler = new SignalRequestHandler(source, signals);
        zl0 request = ((am0) this.requestSupplier).b();
        br0 br0 = (br0) this.brSupplier.b();
        sn1 stage = sn1.GENERATE_SIGNALS;
        // Runs the request through SignalRequestHandler as the GENERATE_SIGNALS stage.
        pn1 task = signaler.b(request.b(), stage).d(handler);
        xo xoVar = gp.N4;
        // gp.N4 is read as seconds. The same setting bounds the inner call in
        // SignalRequestHandler, so changing it moves both limits together.
        ln1 result = task.e(((Integer) Globals.settings.values.a(xoVar)).intValue(), TimeUnit.SECONDS).a();
        // The br0 callback runs on ThreadPools.background. The caller gets the same result object.
        Futures.addCallback(result, new t5_2(1, br0), source);
        return result;
    }
}
