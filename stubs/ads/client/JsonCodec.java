// Stand-in for Google Mobile Ads' JSON utilities: encodes a Bundle.
package ads.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();
    public final Encoder encoder = new Encoder();

    public static final class Encoder {
        public JSONObject encode(Object value) throws JSONException {
            if (!(value instanceof Bundle)) {
                throw new JSONException("Cannot encode " + value);
            }
            Bundle bundle = (Bundle) value;
            JSONObject json = new JSONObject();
            for (String key : bundle.keySet()) {
                Object item = bundle.get(key);
                json.put(key, item instanceof Bundle ? encode(item) : JSONObject.wrap(item));
            }
            return json;
        }
    }
}
