// Stand-in for Google Mobile Ads' app-open ad load listener (the SDK is not served here): hands a
// loaded ad to the app's callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadListener {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenAdLoadListener(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAppOpenAdLoaded(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }
}
