// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served here): settings from JSON.
package crashreport;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
