// Stand-in for Google Mobile Ads' error info helpers.
package com.google.android.gms.internal.ads;

import ads.error.ErrorCodeException;
import adclient.ErrorInfo;

public final class fm1 {
    /** The error of a throwable: an ErrorCodeException's code, else 0, described by the throwable's type. */
    public static ErrorInfo a(Throwable throwable) {
        int code = throwable instanceof ErrorCodeException ? ((ErrorCodeException) throwable).errorCode : 0;
        return d(code, throwable.getClass().getSimpleName(), null);
    }

    public static ErrorInfo d(int code, String message, ErrorInfo cause) {
        return new ErrorInfo(code, message, cause);
    }
}
