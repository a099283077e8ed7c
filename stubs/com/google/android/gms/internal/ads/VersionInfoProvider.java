// Stand-in for Google Mobile Ads' provider of the SDK version info.
package com.google.android.gms.internal.ads;

import ads.client.VersionInfo;

public class VersionInfoProvider implements DependencyProvider<VersionInfo> {
    public final VersionInfo info;

    public VersionInfoProvider(VersionInfo info) {
        this.info = info;
    }

    @Override
    public Object get() {
        return info;
    }
}
