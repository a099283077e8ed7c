package app.ads;

import com.google.android.gms.internal.ads.d11;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.nl2;

/** Holds the provider of the signal generator (a d11) for SignalsFetcher. */
public final class SignalSourceHolder implements jl2 {
    public final nl2 provider;

    public SignalSourceHolder(nl2 provider) {
        this.provider = provider;
    }

    @Override
    public Object b() {
        return ((d11) provider).b();
    }
}
