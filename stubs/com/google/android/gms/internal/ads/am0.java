// Stand-in for Google Mobile Ads' provider of the request configuration.
package com.google.android.gms.internal.ads;

public class am0 implements jl2<zl0> {
    public final zl0 configuration;

    public am0(zl0 configuration) {
        this.configuration = configuration;
    }

    @Override
    public zl0 b() {
        return configuration;
    }
}
