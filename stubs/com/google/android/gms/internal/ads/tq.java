// Stand-in for Google Mobile Ads' client-side switches (the SDK is not served here): all off.
package com.google.android.gms.internal.ads;

public final class tq {
    public static final tq a = new tq();
    public static final tq b = new tq();
    public static final tq d = new tq();

    public Object d() {
        return Boolean.FALSE;
    }
}
