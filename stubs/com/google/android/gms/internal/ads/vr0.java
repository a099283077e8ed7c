// Stand-in for Google Mobile Ads' ad load exception.
package com.google.android.gms.internal.ads;

public class vr0 extends Exception {
    public vr0(String message) {
        super(message);
    }
}
