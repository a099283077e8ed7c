/*
 * Writes the outcome of an interstitial load into the SoundMeterInfoActivity it was built with,
 * following the same pattern as SettingsAdLoadCallback. interstitialAd and adRequested are the
 * only activity fields it touches.
 */
package app.recording;

import android.util.Log;

import jalralia.hearingaid.audiblevoice.activity.SoundMeterInfoActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SoundMeterInfoAdLoadCallback extends InterstitialAdLoadCallback {
    public final SoundMeterInfoActivity activity;
    public SoundMeterInfoAdLoadCallback(SoundMeterInfoActivity activity) {
        this.activity = activity;
    }
    /**
     * Success and failure both reset adRequested. Failure also drops any stored ad, and success
     * replaces it.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.getMessage());
        // Storing null rather than keeping the old reference means a failed reload leaves no ad to
        // show.
        activity.interstitialAd = null;
        activity.adRequested = false;
    }
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("TAG", "Ad was loaded.");
        // A later successful load replaces the earlier reference.
        activity.interstitialAd = ad;
        activity.adRequested = false;
    }
}
