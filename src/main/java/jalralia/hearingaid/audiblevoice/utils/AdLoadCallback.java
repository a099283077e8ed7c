/*
 * Receives the result of an app open ad load and writes it into the shared App.AppOpenAdManager
 * fields. It clears isLoading on success and on failure, so a later loadAd call can start a new
 * load.
 */
package jalralia.hearingaid.audiblevoice.utils;

import android.util.Log;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Callback class for AppOpenAd Loading
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final App.AppOpenAdManager adManager;

    public AdLoadCallback(App.AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        adManager.loadedAd = appOpenAd;
        adManager.isLoading = false;
        // loadTime is in epoch milliseconds, and isAdAvailable treats the cached ad as stale four
        // hours after it.
        adManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        adManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
