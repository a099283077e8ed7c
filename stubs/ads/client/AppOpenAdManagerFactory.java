// Stand-in for Google Mobile Ads' app-open ad manager factory (the SDK is not served here).
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AppOpenAdManagerFactory {
    public AppOpenAdManagerFactory(ClientApi clientApi, Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator) {
    }

    /** Creates the ad manager. */
    public Object create(Context context, boolean remote) {
        return new AdManager();
    }
}
