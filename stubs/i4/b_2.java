// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the SDK is not served here).
package i4;

public abstract class b_2 {
    /** The load failed. */
    public void h(com.google.android.gms.ads.LoadAdError loadAdError) {
    }

    /** The ad loaded. */
    public void l(Object ad) {
    }
}
