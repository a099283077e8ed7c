// Stand-in for Google Mobile Ads' client settings holder (the SDK is not served here).
package ads.client;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Globals.Values values = Globals.settings.values;
}
