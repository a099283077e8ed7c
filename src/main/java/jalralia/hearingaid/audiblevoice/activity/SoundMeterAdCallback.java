/*
 * Receives interstitial ad events for the sound meter info screen. On dismissal, or on a failure
 * to show, it nulls the activity's interstitialAd so that ad is not reused, then calls the dismiss
 * callback, which finishes the activity. A successful show is only logged.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SoundMeterAdCallback extends FullScreenContentCallback {
    public final SoundMeterInfoActivity activity;
    /**
     * The field is typed as the interface, but the constructor only accepts a
     * SoundMeterFinishCallback.
     */
    public final SoundMeterInfoActivity.SoundMeterDismissCallback callback;

    public SoundMeterAdCallback(
            SoundMeterInfoActivity activity,
            SoundMeterFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
        Log.d("TAG", "Ad was dismissed.");
        callback.onDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.interstitialAd = null;
        Log.d("TAG", "Ad failed to show.");
        callback.onDismissed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
