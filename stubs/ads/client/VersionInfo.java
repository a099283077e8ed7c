// Stand-in for Google Mobile Ads' version info parcel.
package ads.client;

public class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
