// Stand-in for Google Mobile Ads' interstitial ad implementation (the SDK is not served here): the ad
// InterstitialAd.load hands to its callback.
package ads.client;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
}
