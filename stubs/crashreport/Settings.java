// Stand-in for Firebase Crashlytics' Settings (not served here): the settings values.
package crashreport;

import org.json.JSONObject;

public final class Settings {
    public final JSONObject values;

    public Settings(JSONObject values) {
        this.values = values;
    }
}
