package jalralia.hearingaid.audiblevoice.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

/**
 * The app's settings (the "JalraLia" preferences) and its audio manager.
 */
public final class Config {
    public final SharedPreferences prefs;
    public final AudioManager audioManager;

    public Config(Context context) {
        prefs = ContextKt.getAppPreferences(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
