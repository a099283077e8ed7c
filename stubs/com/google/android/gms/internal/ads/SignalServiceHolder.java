// Stand-in for Google Mobile Ads' holder of the signal service provider.
package com.google.android.gms.internal.ads;

public class SignalServiceHolder {
    /** Supplies the RemoteSignalService. */
    public final Provider serviceProvider;

    public SignalServiceHolder(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
