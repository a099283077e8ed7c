// Stand-in for Google Mobile Ads' background app-open ad load task (the SDK is not served here): it
// loads through the same ad manager as a load on the calling thread.
package y3;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fk;

import d4.b4_2;
import d4.l0_2;

public final class b_2 implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final x3.a_2 request;
    public final a_2.a_3 callback;

    public b_2(Activity activity, String adUnitId, x3.a_2 request, a_2.a_3 callback) {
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
            adManager.t3(b4_2.a(activity, request.a));
        } catch (RemoteException e) {
            h4.j_2.i("#007 Could not call remote method.", e);
        }
    }
}
