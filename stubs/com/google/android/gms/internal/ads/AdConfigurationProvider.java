// Stand-in for Google Mobile Ads' provider of the ad configuration: its format kind (3 for rewarded
// interstitial).
package com.google.android.gms.internal.ads;

public class AdConfigurationProvider implements DependencyProvider<AdConfigurationProvider.Configuration> {
    public final Configuration configuration = new Configuration();

    public AdConfigurationProvider(int formatKind) {
        configuration.format.kind = formatKind;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public Object get() {
        return getConfiguration();
    }

    public static final class Configuration {
        public final Format format = new Format();
    }

    public static final class Format {
        public int kind;
    }
}
