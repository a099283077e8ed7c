// Stand-in for Google Mobile Ads' settings manager, MobileAds.initialize (the SDK is not served here):
// initialization completes at once and calls the queued listeners.
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object stateLock = new Object();
    public final List<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object initLock = new Object();
    public Client client;
    public final Object g = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects to the ads client. */
    public void connectToClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /**
     * Returns the Boolean isInitialized, whereas the SDK's MobileAds.getInitializationStatus gives
     * an InitializationStatus object with a state for each adapter.
     */
    public Object getInitializationStatus() {
        return isInitialized;
    }

    public void initialize(Context context) {
        client.listener.onInitializationComplete();
    }

    /** The ads client. */
    public static final class Client {
        public InitializationCompleteCallback listener;

        public void setInitializationListener(InitializationCompleteCallback listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
