// Stand-in for Google Mobile Ads' holder of the signal service provider.
package com.google.android.gms.internal.ads;

public class h21 {
    /** Supplies the m31. */
    public final Provider c;

    public h21(Provider c) {
        this.c = c;
    }
}
