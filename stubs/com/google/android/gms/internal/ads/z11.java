// Stand-in for Google Mobile Ads' signal request error with a code.
package com.google.android.gms.internal.ads;

public class z11 extends Exception {
    public final int code;

    public z11(int code) {
        super("Signal request failed with code " + code);
        this.code = code;
    }
}
