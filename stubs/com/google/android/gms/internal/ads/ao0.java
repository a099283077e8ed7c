// Stand-in for a Google Mobile Ads ad response listener: keeps the value.
package com.google.android.gms.internal.ads;

public class ao0 {
    public Object value;

    public void k(Object value) {
        this.value = value;
    }
}
