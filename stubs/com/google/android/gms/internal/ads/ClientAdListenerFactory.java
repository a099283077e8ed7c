// Stand-in for Google Mobile Ads' factory of the ClientAdListener.
package com.google.android.gms.internal.ads;

public class ClientAdListenerFactory implements DependencyProvider<ClientAdListener> {
    public final Provider clientProvider;
    /** The map's factory. */
    public final Object mapFactory;

    public ClientAdListenerFactory(Provider clientProvider, MapFactory mapFactory) {
        this.clientProvider = clientProvider;
        this.mapFactory = mapFactory;
    }

    @Override
    public Object get() {
        return new ClientAdListener((AdClient) clientProvider.get(), ((MapFactory) mapFactory).get());
    }
}
