// Stand-in for a Google Mobile Ads signal info listener: keeps the info.
package com.google.android.gms.internal.ads;

import ads.client.SignalInfo;

public class SignalInfoListener {
    public SignalInfo info;

    public void onSignalInfo(SignalInfo info) {
        this.info = info;
    }
}
