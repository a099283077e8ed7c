package app.recording;

import android.util.Log;

import w3.AdListener;
import w3.LoadAdError;

/**
 * Logs both load failures and successful loads under the same "LOAD ERROR" tag.
 */
public final class AdLoadLogger extends AdListener {
    @Override
    public final void b(LoadAdError loadAdError) {
        Log.i("LOAD ERROR", loadAdError.toString());
    }

    @Override
    public final void d() {
        Log.i("LOAD ERROR", "onAdLoaded");
    }
}
