// Stand-in for Google Mobile Ads' client logger under the name App uses (the SDK is not served here):
// writes through ads.logging.Logger.
package h4;

import ads.logging.Logger;

public final class j_2 {
    public static void b(String message) {
        Logger.info(message);
    }

    public static void h(String message, Throwable throwable) {
        Logger.error(message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        Logger.error(message, throwable);
    }
}
