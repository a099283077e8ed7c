// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform (not served here): the default
// settings (none set) whatever the JSON holds.
package crashreport;

import org.json.JSONObject;

public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        return new Settings(new JSONObject());
    }
}
