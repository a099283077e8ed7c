// Stand-in for Firebase Crashlytics' Settings (not served here): the settings values.
package y7;

import org.json.JSONObject;

public final class c_2 {
    public final JSONObject values;

    public c_2(JSONObject values) {
        this.values = values;
    }
}
