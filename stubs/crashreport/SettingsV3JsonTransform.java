// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform (not served here): the settings the JSON
// holds.
package crashreport;

import org.json.JSONObject;

public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        return new Settings(json);
    }
}
