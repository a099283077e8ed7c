/*
 * Receives the outcome of the interstitial load that SettingsActivity.onCreate starts, and writes
 * it back into that activity's interstitialAd and adLoadRequested. onCreate starts a load only
 * while adLoadRequested is false and interstitialAd is null, so these two fields are the whole
 * state this callback shares with the screen.
 */
package app.recording;

import android.util.Log;

import jalralia.hearingaid.audiblevoice.activity.SettingsActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SettingsAdLoadCallback extends InterstitialAdLoadCallback {
    public final SettingsActivity activity;
    public SettingsAdLoadCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    /**
     * Failure and success both clear adLoadRequested. Only success stores an ad, and failure drops
     * any earlier one.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The load error's message is logged under the tag "TAG".
        Log.d("TAG", loadAdError.getMessage());
        activity.interstitialAd = null;
        activity.adLoadRequested = false;
    }
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Log.d("TAG", "Ad was loaded.");
        // While an ad is held, the guard in SettingsActivity.onCreate stays closed to a new load.
        activity.interstitialAd = ad;
        activity.adLoadRequested = false;
    }
}
