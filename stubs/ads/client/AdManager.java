// Stand-in for Google Mobile Ads' ad manager (the SDK is not served here): a load answers on the main
// thread with an app-open ad.
package ads.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadListener;

public final class AdManager {
    public AppOpenAdLoadListener listener;

    public void setAppOpenAdLoadListener(AppOpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) throws RemoteException {
        AppOpenAdLoadListener loaded = listener;
        new Handler(Looper.getMainLooper()).post(() -> loaded.onAppOpenAdLoaded(new AppOpenAd()));
    }
}
