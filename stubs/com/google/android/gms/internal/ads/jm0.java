// Stand-in for Google Mobile Ads' provider of the ad configuration: its format kind (3 for rewarded
// interstitial).
package com.google.android.gms.internal.ads;

public class jm0 implements jl2<jm0.Configuration> {
    public final Configuration configuration = new Configuration();

    public jm0(int formatKind) {
        configuration.o.v = formatKind;
    }

    public Configuration a() {
        return configuration;
    }

    @Override
    public Object b() {
        return a();
    }

    public static final class Configuration {
        public final Format o = new Format();
    }

    public static final class Format {
        public int v;
    }
}
