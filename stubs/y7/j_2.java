// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform (not served here): the settings the JSON
// holds.
package y7;

import com.google.android.gms.internal.ads.tc;

import org.json.JSONObject;

public final class j_2 implements f_2 {
    @Override
    public c_2 a(tc currentTimeProvider, JSONObject json) {
        return new c_2(json);
    }
}
