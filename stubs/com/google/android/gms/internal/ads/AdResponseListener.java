// Stand-in for a Google Mobile Ads ad response listener: keeps the value.
package com.google.android.gms.internal.ads;

public class AdResponseListener {
    public Object value;

    public void onAdResponse(Object value) {
        this.value = value;
    }
}
