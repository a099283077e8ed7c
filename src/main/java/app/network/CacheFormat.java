/*
 * Lists cache file formats; each carries the suffix that both toString and cache-file naming use.
 */
package app.network;

public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    CacheFormat(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        return suffix;
    }
}
