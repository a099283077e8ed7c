package app.network;

import android.content.Context;

/**
 * The network cache provider: context is the Context whose cache folder holds the cache.
 */
public final class NetworkCacheProvider {
    public Context context;

    public NetworkCacheProvider(Context context) {
        this.context = context;
    }
}
