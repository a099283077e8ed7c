package app.recording;

import android.util.Log;

/**
 * Failures and d() both log under the "LOAD ERROR" tag.
 */
public final class AdErrorLogger extends w3.d_2 {
    @Override
    public final void b(w3.l_2 loadAdError) {
        Log.i("LOAD ERROR", loadAdError.toString());
    }

    @Override
    public final void d() {
        Log.i("LOAD ERROR", "onAdLoaded");
    }
}
