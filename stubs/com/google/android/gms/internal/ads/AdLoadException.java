// Stand-in for Google Mobile Ads' ad load exception.
package com.google.android.gms.internal.ads;

public class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
