package app.recording;

import android.util.Log;

import jalralia.hearingaid.audiblevoice.activity.SettingsActivity;

import com.google.android.gms.ads.LoadAdError;

public final class SettingsAdCallback extends i4.b_2 {
    public final SettingsActivity activity;
    public SettingsAdCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    /**
     * Failure and success both clear adLoadRequested. Only success stores an ad, and failure drops
     * any earlier one.
     */
    @Override
    public final void h(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.getMessage());
        SettingsActivity activity = this.activity;
        activity.interstitialAd = null;
        activity.adLoadRequested = false;
    }
    @Override
    public final void l(Object obj) {
        x3.c_2 ad = (x3.c_2) obj;
        Log.d("TAG", "Ad was loaded.");
        SettingsActivity activity = this.activity;
        activity.interstitialAd = ad;
        activity.adLoadRequested = false;
    }
}
