/*
 * Reads the "nas" field of a JSONObject as a String. optString gives a default value instead of
 * throwing when the key is absent.
 */
package app.ads;

import com.google.android.gms.internal.ads.Function;

import org.json.JSONObject;

public final class NasJsonExtractor implements Function {
    public static final NasJsonExtractor INSTANCE = new NasJsonExtractor();

    @Override
    public final Object apply(Object json) {
        JSONObject object = (JSONObject) json;
        return object.optString("nas");
    }
}
