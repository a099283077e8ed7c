// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform (not served here): the default
// settings (none set) whatever the JSON holds.
package y7;

import com.google.android.gms.internal.ads.tc;

import org.json.JSONObject;

public final class a_2 implements f_2 {
    @Override
    public c_2 a(tc currentTimeProvider, JSONObject json) {
        return new c_2(new JSONObject());
    }
}
