/*
 * On back, gives the activity's stored interstitial a SettingsAdCallback and shows it, so the
 * screen finishes only after the ad closes or fails to show. With no stored ad, the screen
 * finishes at once.
 */
package jalralia.hearingaid.audiblevoice.activity;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// Shows a loaded interstitial before leaving the settings screen
public final class SettingsBackCallback extends OnBackPressedCallback {
    public final SettingsActivity settingsActivity;

    public SettingsBackCallback(SettingsActivity settingsActivity) {
        // Passing true enables the callback as soon as it is registered, so every back press
        // reaches handleOnBackPressed.
        super(true);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        SettingsFinishCallback finishCallback = new SettingsFinishCallback(settingsActivity);

        InterstitialAd loadedAd = settingsActivity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new SettingsAdCallback(settingsActivity, finishCallback));
            InterstitialAd interstitial = settingsActivity.interstitialAd;
            if (interstitial != null) interstitial.show(settingsActivity);
        } else {
            finishCallback.onBackPressed();
        }
    }
}
