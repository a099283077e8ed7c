// Stand-in for Google Mobile Ads' client logger (the SDK is not served here): writes to
// android.util.Log under the tag "Ads".
package ads.logging;

import android.util.Log;

public final class Logger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
