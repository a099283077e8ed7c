package jalralia.hearingaid.audiblevoice.activity;

import androidx.activity.OnBackPressedCallback;

// Shows a loaded interstitial before leaving the sound meter info screen
public final class SoundMeterBackCallback extends OnBackPressedCallback {

    public final SoundMeterInfoActivity activity;

    public SoundMeterBackCallback(final SoundMeterInfoActivity activity) {
        super(true);
        this.activity = activity;
    }

    /**
     * The dismiss callback is attached before the ad shows, so the screen closes only once the ad
     * is gone or failed to show. With no ad loaded, it closes immediately.
     */
    @Override
    public final void handleOnBackPressed() {
        SoundMeterInfoActivity infoActivity = activity;
        SoundMeterFinishCallback dismissCallback = new SoundMeterFinishCallback(infoActivity);

        i4.a_2 loadedAd = infoActivity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.c(new SoundMeterAdCallback(infoActivity, dismissCallback));
            i4.a_2 adLoader = infoActivity.interstitialAd;
            if (adLoader != null) adLoader.e(infoActivity);
        } else {
            dismissCallback.onDismissed();
        }
    }

}
