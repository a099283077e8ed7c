package app.recording;

import android.util.Log;

import w3.d_2;
import w3.l_2;

/**
 * Logs both load failures and successful loads under the same "LOAD ERROR" tag.
 */
public final class AdLoadLogger extends d_2 {
    @Override
    public final void b(l_2 loadAdError) {
        Log.i("LOAD ERROR", loadAdError.toString());
    }

    @Override
    public final void d() {
        Log.i("LOAD ERROR", "onAdLoaded");
    }
}
