// Stand-in for Google Mobile Ads' ad manager (the SDK is not served here): a load answers on the main
// thread with an app-open ad.
package d4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fk;

public final class l0_2 {
    public fk listener;

    /** Sets the app-open ad listener. */
    public void R1(fk listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void t3(b4_2 request) throws RemoteException {
        fk loaded = listener;
        new Handler(Looper.getMainLooper()).post(() -> loaded.a(new AppOpenAd()));
    }
}
