// Stand-in for Google Mobile Ads' client holder (the SDK is not served here).
package ads.client;

public final class ClientHolder {
    public static final ClientHolder instance = new ClientHolder();
    public final ClientApi clientApi = new ClientApi();
}
