/*
 * Helpers that build a Config on the application context and open the app's private "JalraLia"
 * preferences file.
 */
package jalralia.hearingaid.audiblevoice.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

public final class ContextKt {
    public static final Config createConfig(Context context) {
        // Config gets the application context rather than the passed one, so passing an activity
        // never hands that activity to it.
        Context applicationContext = context.getApplicationContext();
        return new Config(applicationContext);
    }

    public static final SharedPreferences getAppPreferences(Context context) {
        // Every caller shares the one "JalraLia" preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("JalraLia", Context.MODE_PRIVATE);
        return sharedPreferences;
    }
}
