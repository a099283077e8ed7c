package app.recording;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Failures and onAdLoaded() both log under the "LOAD ERROR" tag.
 */
public final class AdErrorLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("LOAD ERROR", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded() {
        Log.i("LOAD ERROR", "onAdLoaded");
    }
}
