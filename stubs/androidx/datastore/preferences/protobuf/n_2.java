// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served here; R8 moved it
// under this name): the events of an interstitial or app-open ad on screen.
package androidx.datastore.preferences.protobuf;

public abstract class n_2 {
    /** The ad was dismissed. */
    public void g() {
    }

    /** The ad failed to show. */
    public void i(com.google.android.gms.ads.AdError adError) {
    }

    /** The ad showed its full-screen content. */
    public void m() {
    }
}
