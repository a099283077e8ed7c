// Stand-in for Google Mobile Ads' AppOpenAd and its load callback (the SDK is not served here):
// show() reports the ad shown at once and dismissed on the main thread after.
package y3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.datastore.preferences.protobuf.n_2;

public class a_2 {
    public n_2 callback;
    /** The activity the ad was last shown over. */
    public Activity shownOver;

    /** setFullScreenContentCallback. */
    public void c(n_2 callback) {
        this.callback = callback;
    }

    /** show. */
    public void d(Activity activity) {
        shownOver = activity;
        n_2 shown = callback;
        if (shown != null) {
            shown.m();
            new Handler(Looper.getMainLooper()).post(shown::g);
        }
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        /** The ad loaded. */
        public void l(Object ad) {
        }

        /** The load failed. */
        public void h(com.google.android.gms.ads.LoadAdError loadAdError) {
        }
    }
}
