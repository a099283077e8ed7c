// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here): show() reports the ad
// shown at once and dismissed on the main thread after.
package i4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.n_2;

public abstract class a_2 {
    public n_2 callback;

    /** setFullScreenContentCallback. */
    public void c(n_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void e(Activity activity) {
        n_2 shown = callback;
        if (shown != null) {
            shown.m();
            new Handler(Looper.getMainLooper()).post(shown::g);
        }
    }
}
