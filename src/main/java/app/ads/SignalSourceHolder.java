package app.ads;

import com.google.android.gms.internal.ads.SignalGeneratorProvider;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.nl2;

/** Holds the provider of the signal generator (a SignalGeneratorProvider) for SignalsFetcher. */
public final class SignalSourceHolder implements jl2 {
    public final nl2 provider;

    public SignalSourceHolder(nl2 provider) {
        this.provider = provider;
    }

    @Override
    public Object b() {
        return ((SignalGeneratorProvider) provider).b();
    }
}
