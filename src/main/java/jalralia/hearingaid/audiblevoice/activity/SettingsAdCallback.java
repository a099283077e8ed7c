/*
 * Receives interstitial ad events for the settings screen. When the ad is dismissed or fails to
 * show, it clears the activity's stored ad so that ad is not shown again, then runs the back
 * action, which leaves the screen. A successful show is only logged.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SettingsAdCallback extends FullScreenContentCallback {
    public final SettingsActivity activity;
    public final SettingsActivity.OnBackPressedAction callback;

    public SettingsAdCallback(SettingsActivity activity, SettingsFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "Ad was dismissed.");
        callback.onBackPressed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.interstitialAd = null;
        Log.d("TAG", "Ad failed to show.");
        callback.onBackPressed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
