// Stand-in for Google Mobile Ads' client API (the SDK is not served here).
package ads.client;

public final class ClientApi {
}
