// Stand-in for Google Mobile Ads' background app-open ad load task (the SDK is not served here): it
// loads through the same ad manager as a load on the calling thread.
package ads.client;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fk;

import d4.b4_2;
import d4.l0_2;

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
        l0_2 adManager = new l0_2();
        try {
            adManager.R1(new fk(callback, adUnitId));
            adManager.t3(b4_2.a(activity, request.requestParcel));
        } catch (RemoteException e) {
            h4.j_2.i("#007 Could not call remote method.", e);
        }
    }
}
