// Stand-in for Google measurement's store.
package analytics;

public class MeasurementStore {
}
