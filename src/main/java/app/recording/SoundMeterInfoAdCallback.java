package app.recording;

import android.util.Log;

import jalralia.hearingaid.audiblevoice.activity.SoundMeterInfoActivity;

import com.google.android.gms.ads.LoadAdError;

public final class SoundMeterInfoAdCallback extends i4.b_2 {
    public final SoundMeterInfoActivity activity;
    public SoundMeterInfoAdCallback(SoundMeterInfoActivity activity) {
        this.activity = activity;
    }
    /**
     * Success and failure both reset adRequested. Failure also drops any stored ad, and success
     * replaces it.
     */
    @Override
    public final void h(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.getMessage());
        SoundMeterInfoActivity activity = this.activity;
        activity.interstitialAd = null;
        activity.adRequested = false;
    }
    @Override
    public final void l(Object obj) {
        // The loaded object must be an x3.c_2, or the cast throws.
        x3.c_2 ad = (x3.c_2) obj;
        Log.d("TAG", "Ad was loaded.");
        SoundMeterInfoActivity activity = this.activity;
        activity.interstitialAd = ad;
        activity.adRequested = false;
    }
}
