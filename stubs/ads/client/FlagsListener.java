// Stand-in for a Google Mobile Ads internal listener (the SDK is not served here): onFlags is given
// flags.
package ads.client;

public interface FlagsListener {
    void onFlags(int flags);
}
