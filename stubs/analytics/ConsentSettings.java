// Stand-in for Google measurement's consent: a "G1" string whose fourth character is the analytics
// storage consent ('0' denied).
package analytics;

public class ConsentSettings {
    public final String value;

    public ConsentSettings(String value) {
        this.value = value;
    }

    public static ConsentSettings fromString(String value) {
        return new ConsentSettings(value);
    }

    public boolean isAnalyticsStorageGranted() {
        return value == null || value.length() < 4 || value.charAt(3) != '0';
    }
}
