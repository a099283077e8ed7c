// Stand-in for Google Mobile Ads' error info helpers.
package com.google.android.gms.internal.ads;

import ads.error.ErrorCodeException;
import adclient.ErrorInfo;

public final class fm1 {
    /** The error of a throwable: an ErrorCodeException's code, else an internal error (0). */
    public static ErrorInfo a(Throwable throwable) {
        if (throwable instanceof ErrorCodeException) {
            return d(((ErrorCodeException) throwable).errorCode, throwable.getMessage(), null);
        }
        return d(0, null, null);
    }

    /** An error; a null message becomes the code's standard one. */
    public static ErrorInfo d(int code, String message, ErrorInfo cause) {
        if (message == null) {
            message = code == 1 ? "Invalid request." : code == 2 ? "Network error." : code == 3 ? "No fill." : "Internal error.";
        }
        return new ErrorInfo(code, message, cause);
    }
}
