/*
 * Combines a flags integer with a reflective list freezer, an HTTP opener and a JSON string-list
 * helper. get matches the whole flags value: 10 to 15 each map to one supplier call, and any other
 * value goes to the default. addFlags ORs bits into flags, hasFlag tests them, and notifyListener
 * hands the current value to a FlagsListener.
 */
package app.network;

import ads.client.FlagsListener;

import com.google.android.gms.internal.ads.ListenerNotifier;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.measurement.bb;
import com.google.android.gms.internal.measurement.FlagSupplier;
import com.google.android.gms.internal.measurement.nb;
import com.google.android.gms.internal.measurement.ProtobufList;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.UnsafeUtil;
import com.google.android.gms.internal.measurement.x9_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * flags serves both as a selector for get and as a bit set for addFlags and hasFlag, so setting
 * bits changes which value get returns.
 */
public class FlagSet implements f80, FlagSupplier, ListenerNotifier {
    public int flags;

    /**
     * The object stored at offset within target must be a ProtobufList, or the cast throws.
     */
    public static void makeListFieldImmutable(long offset, Object target) {
        ((ProtobufList) UnsafeUtil.getObject(offset, target)).makeImmutable();
    }

    public FlagSet() {
    }
    public FlagSet(int flags) {
        this.flags = flags;
    }

    @Override
    public Object get() {
        switch (this.flags) {
            case 10:
                return q9_2.w.get().a();
            case 11:
                return q9_2.w.get().b();
            case 12:
                return nb.w.get().d();
            case 13:
                return (int) q9_2.w.get().m();
            case 14:
                return x9_2.w.get().g();
            case 15:
                return bb.w.get().b();
            default:
                return (int) q9_2.w.get().f0();

        }
    }

    /**
     * connect runs before the wrapper is built, so connection failures surface here as
     * IOException; closing the returned reader disconnects.
     */
    public static HttpErrorReader openConnection(String urlString) throws IOException {

        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpErrorReader(connection);

    }

    /**
     * A missing key, or a value that is not an array, gives null, while an empty array gives an
     * empty list; the copy is read-only.
     */
    public static final List optStringList(String key, JSONObject json) throws JSONException {
        JSONArray optJSONArray = json.optJSONArray(key);
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            return Collections.unmodifiableList(arrayList);
        }
        return null;
    }
    @Override
    public void a() {
    }


    public void addFlags(int flags) {
        // Adding bits can move get to another branch: flags 10 with addFlags(1) becomes 11, and 10
        // | 4 becomes 14.
        this.flags |= flags;
    }


    @Override
    public void notifyListener(Object object) {

        ((FlagsListener) object).onFlags(this.flags);
    }

    public boolean hasFlag(int flag) {
        // Every bit of flag must be set: flags 6 (0110) with flag 2 (0010) gives true, with flag
        // 10 (1010) gives false, and flag 0 always gives true.
        return (this.flags & flag) == flag;
    }
}
