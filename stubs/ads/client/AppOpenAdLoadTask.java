// Stand-in for Google Mobile Ads' background app-open ad load task (the SDK is not served here): it
// loads through the same ad manager as a load on the calling thread.
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadListener;

import ads.logging.Logger;

public final class AppOpenAdLoadTask implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final AdRequest request;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadTask(Activity activity, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdManager adManager = new AdManager();
        try {
            adManager.setAppOpenAdLoadListener(new AppOpenAdLoadListener(callback, adUnitId));
            adManager.loadAd(AdLoadRequest.create(activity, request.requestParcel));
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }
}
