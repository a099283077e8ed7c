// Stand-in for Google Mobile Ads' settings manager, MobileAds.initialize (the SDK is not served here):
// initialization completes at once and calls the queued listeners.
package d4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.az;

import java.util.ArrayList;
import java.util.List;

public final class t2_2 {
    private static t2_2 instance;

    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;
    public final Object g = new Object();

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Connects to the ads client. */
    public void a(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** The initialization status. */
    public Object b() {
        return d;
    }

    /** Initializes. */
    public void e(Context context) {
        f.listener.a();
    }

    /** The ads client. */
    public static final class Client {
        public s2_2 listener;

        public void U0(s2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void U2(az adapterCreator) throws RemoteException {
        }
    }
}
