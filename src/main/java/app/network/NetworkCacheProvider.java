package app.network;

/**
 * The network cache provider: context is the Context whose cache folder holds the cache.
 */
public final class NetworkCacheProvider {
    public Object context;

    public NetworkCacheProvider(Object context) {
        this.context = context;
    }
}
