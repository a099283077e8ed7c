package s0;

/**
 * The network cache provider: v is the Context whose cache folder holds the cache.
 */
public final class d_2 {
    public Object v;

    public d_2(Object v) {
        this.v = v;
    }
}
