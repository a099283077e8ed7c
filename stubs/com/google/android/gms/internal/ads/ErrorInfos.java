// Stand-in for Google Mobile Ads' error info helpers.
package com.google.android.gms.internal.ads;

import ads.error.ErrorCodeException;
import ads.client.ErrorInfo;

public final class ErrorInfos {
    /** The error of a throwable: an ErrorCodeException's code, else 0, described by the throwable's type. */
    public static ErrorInfo fromThrowable(Throwable throwable) {
        int code = throwable instanceof ErrorCodeException ? ((ErrorCodeException) throwable).errorCode : 0;
        return create(code, throwable.getClass().getSimpleName(), null);
    }

    public static ErrorInfo create(int code, String message, ErrorInfo cause) {
        return new ErrorInfo(code, message, cause);
    }
}
