// Stand-in for Google Mobile Ads' app-open ad manager factory (the SDK is not served here).
package d4;

import android.content.Context;

import com.google.android.gms.internal.ads.az;

public final class g_2 {
    public g_2(n_2 clientApi, Context context, c4_2 adSize, String adUnitId, az adapterCreator) {
    }

    /** Creates the ad manager. */
    public Object d(Context context, boolean remote) {
        return new l0_2();
    }
}
