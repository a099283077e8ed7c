// Stand-in for Google Mobile Ads' provider of the request configuration.
package com.google.android.gms.internal.ads;

public class RequestConfigurationProvider implements DependencyProvider<RequestConfiguration> {
    public final RequestConfiguration configuration;

    public RequestConfigurationProvider(RequestConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public RequestConfiguration get() {
        return configuration;
    }
}
