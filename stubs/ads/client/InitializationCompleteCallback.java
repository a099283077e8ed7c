// Stand-in for Google Mobile Ads' initialization-complete listener (the SDK is not served here): marks
// the settings manager initialized and calls the listeners queued on it.
package ads.client;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCompleteCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCompleteCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (manager.stateLock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            listeners = new ArrayList<>(manager.pendingListeners);
            manager.pendingListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
