// Stand-in for Google Mobile Ads' FullScreenContentCallback (the SDK is not served here): the events of
// an interstitial or app-open ad on screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
