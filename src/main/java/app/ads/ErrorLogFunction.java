/*
 * Logs the received Exception with an empty message and returns null. The shared INSTANCE holds no
 * state.
 */
package app.ads;

import ads.logging.Logger;

import com.google.android.gms.internal.ads.Function;

public final class ErrorLogFunction implements Function {
    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    @Override
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        Logger.error("", exception);
        return null;
    }
}
