// Stand-in for Google Mobile Ads' InterstitialAd loader (the SDK is not served here): a load answers
// on the main thread with an ad.
package x3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class c_2 extends i4.a_2 {
    /** InterstitialAd.load. */
    public static void f(Context context, String adUnitId, a_2 request, i4.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.l(new c_2()));
    }
}
