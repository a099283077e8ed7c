/*
 * On back, attaches a SoundMeterAdCallback to the activity's stored interstitial and shows it, so
 * the screen is left only when the ad ends. With no stored ad, the activity finishes straight
 * away.
 */
package jalralia.hearingaid.audiblevoice.activity;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Shows a loaded interstitial before leaving the sound meter info screen
public final class SoundMeterBackCallback extends OnBackPressedCallback {

    public final SoundMeterInfoActivity activity;

    public SoundMeterBackCallback(final SoundMeterInfoActivity activity) {
        // Passing true makes the callback active on registration, so it takes every back press in
        // place of the default finish.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        SoundMeterFinishCallback dismissCallback = new SoundMeterFinishCallback(activity);

        InterstitialAd loadedAd = activity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new SoundMeterAdCallback(activity, dismissCallback));
            InterstitialAd interstitial = activity.interstitialAd;
            if (interstitial != null) interstitial.show(activity);
        } else {
            dismissCallback.onDismissed();
        }
    }

}
