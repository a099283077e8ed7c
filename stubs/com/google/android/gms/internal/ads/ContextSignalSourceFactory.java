// Stand-in for Google Mobile Ads' factory of the ContextSignalSource.
package com.google.android.gms.internal.ads;

public class ContextSignalSourceFactory implements DependencyProvider<ContextSignalSource> {
    /** Supplies the Context. */
    public final Object contextProvider;

    public ContextSignalSourceFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ContextSignalSource(((ContextProvider) contextProvider).getContext(), ThreadPools.background);
    }
}
