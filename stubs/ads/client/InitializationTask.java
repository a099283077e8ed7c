// Stand-in for Google Mobile Ads' initialization task (the SDK is not served here): initializes the
// settings manager on an executor.
package ads.client;

import android.content.Context;

public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
