// Stand-in for a Google Mobile Ads signal info listener: keeps the info.
package com.google.android.gms.internal.ads;

import ads.client.SignalInfo;

public class rk {
    public SignalInfo info;

    public void j0(SignalInfo info) {
        this.info = info;
    }
}
