// Stand-in for Google measurement's lookup of a key in a store.
package analytics;

public class StoreLookup {
    public final MeasurementStore store;
    public final String key;

    public StoreLookup(MeasurementStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
