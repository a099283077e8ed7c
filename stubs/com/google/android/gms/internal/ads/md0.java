// Stand-in for Google Mobile Ads' provider of the SDK version info.
package com.google.android.gms.internal.ads;

import adclient.VersionInfo;

public class md0 implements jl2<VersionInfo> {
    public final VersionInfo info;

    public md0(VersionInfo info) {
        this.info = info;
    }

    @Override
    public Object b() {
        return info;
    }
}
