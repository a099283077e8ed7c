// Stand-in for Google Mobile Ads' signal request error with a code.
package com.google.android.gms.internal.ads;

public class SignalRequestException extends Exception {
    public final int code;

    public SignalRequestException(int code) {
        super("Signal request failed with code " + code);
        this.code = code;
    }
}
