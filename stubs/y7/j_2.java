// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform (not served here): reads the cache
// duration from the JSON, an hour when it is absent.
package y7;

import com.google.android.gms.internal.ads.tc;

import org.json.JSONObject;

public final class j_2 implements f_2 {
    @Override
    public c_2 a(tc currentTimeProvider, JSONObject json) {
        return new c_2(json.optInt("cache_duration", 3600));
    }
}
