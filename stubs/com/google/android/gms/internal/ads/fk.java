// Stand-in for Google Mobile Ads' app-open ad load listener (the SDK is not served here): hands a
// loaded ad to the app's callback.
package com.google.android.gms.internal.ads;

public final class fk {
    public final y3.a_2.a_3 callback;
    public final String adUnitId;

    public fk(y3.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(y3.a_2 ad) {
        callback.l(ad);
    }
}
