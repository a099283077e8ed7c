/*
 * Handles full-screen events of the app open ad that App.onStart shows, by updating the shared
 * App.AppOpenAdManager. If the ad fails to show or is dismissed, it drops the cached ad and clears
 * isShowingAd, so onActivityStarted records activities again. It then starts loading a replacement
 * for the activity the ad was shown over.
 */
package jalralia.hearingaid.audiblevoice.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * FullScreenContent Callback for Opened Ad
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final App.AdDismissListener dismissListener;
    public final Activity activity;
    public final App.AppOpenAdManager adManager;

    public FullScreenAdCallback(App.AppOpenAdManager appOpenAdManager, NoOpAdDismissListener adDismissListener, Activity activity) {
        this.adManager = appOpenAdManager;
        this.dismissListener = adDismissListener;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // loadedAd must be nulled before loadAd, or isAdAvailable could still report the used ad
        // as fresh and loadAd would return without loading.
        adManager.loadedAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        dismissListener.getClass();
        adManager.loadAd(activity);
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        adManager.loadedAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        dismissListener.getClass();
        adManager.loadAd(activity);
    }
}
