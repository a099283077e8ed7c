package app.ads;

import com.google.android.gms.internal.ads.DependencyProvider;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.SignalGeneratorProvider;

/** Holds the provider of the signal generator (a SignalGeneratorProvider) for SignalsFetcher. */
public final class SignalSourceHolder implements DependencyProvider {
    public final Provider provider;

    public SignalSourceHolder(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return ((SignalGeneratorProvider) provider).get();
    }
}
