package jalralia.hearingaid.audiblevoice.activity;

import android.util.Log;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.ads.AdError;

public final class SoundMeterAdCallback extends n_2 {
    public final SoundMeterInfoActivity activity;
    public final SoundMeterInfoActivity.SoundMeterDismissCallback callback;

    public SoundMeterAdCallback(
            SoundMeterInfoActivity activity,
            SoundMeterFinishCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The ad field is cleared on dismissal and on failure. A used ad is never reshown, and the
     * next back press closes the screen directly.
     */
    @Override
    public final void g() {
        this.activity.interstitialAd = null;
        Log.d("TAG", "Ad was dismissed.");
        callback.onDismissed();
    }

    @Override
    public final void i(AdError adError) {
        this.activity.interstitialAd = null;
        Log.d("TAG", "Ad failed to show.");
        callback.onDismissed();
    }

    /**
     * Only logs. The screen stays open until the ad is dismissed or fails.
     */
    @Override
    public final void m() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
