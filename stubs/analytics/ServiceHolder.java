// Stand-in for Google measurement's holder of its service.
package analytics;

public class ServiceHolder {
    public MeasurementService service;
}
