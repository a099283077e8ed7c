package jalralia.hearingaid.audiblevoice.activity;

import androidx.activity.OnBackPressedCallback;

// Shows a loaded interstitial before leaving the settings screen
public final class SettingsBackCallback extends OnBackPressedCallback {
    public final SettingsActivity settingsActivity;

    public SettingsBackCallback(SettingsActivity settingsActivity) {
        super(true);
        this.settingsActivity = settingsActivity;
    }

    /**
     * With an ad loaded, the full-screen callback is attached before the ad shows. The screen then
     * closes only after the ad is dismissed or fails. With no ad, it closes at once.
     */
    @Override
    public final void handleOnBackPressed() {
        SettingsActivity activity = settingsActivity;
        SettingsFinishCallback finishCallback = new SettingsFinishCallback(activity);

        i4.a_2 loadedAd = activity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.c(new SettingsAdCallback(activity, finishCallback));
            i4.a_2 interstitial = activity.interstitialAd;
            if (interstitial != null) interstitial.e(activity);
        } else {
            finishCallback.onBackPressed();
        }
    }
}
