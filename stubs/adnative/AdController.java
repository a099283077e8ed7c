// Stand-in for Google Mobile Ads' NativeAd (the SDK is not served here).
package adnative;

import com.google.android.gms.internal.ads.w10;

public abstract class AdController {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    /** OnNativeAdLoadedListener. */
    public interface LoadedListener {
        void onLoaded(w10 ad);
    }
}
