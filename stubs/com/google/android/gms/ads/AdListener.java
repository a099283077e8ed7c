// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): an ad's load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
