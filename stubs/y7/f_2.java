// Stand-in for Firebase Crashlytics' SettingsJsonTransform (not served here): settings from JSON.
package y7;

import com.google.android.gms.internal.ads.tc;

import org.json.JSONException;
import org.json.JSONObject;

public interface f_2 {
    c_2 a(tc currentTimeProvider, JSONObject json) throws JSONException;
}
