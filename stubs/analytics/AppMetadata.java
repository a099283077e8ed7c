// Stand-in for Google measurement's app metadata.
package analytics;

public class AppMetadata {
    public String appId;
    public String consentString;
}
