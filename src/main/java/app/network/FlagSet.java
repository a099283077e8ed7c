package app.network;

import com.google.android.gms.internal.ads.ListenerNotifier;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.bb;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.eb;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.nb;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.rb;
import com.google.android.gms.internal.measurement.x9_2;

import f4.t_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r5.c0_2;
import r5.j0_2;

/**
 * flags serves both as a selector for a_6 and as a bit set for addFlags and hasFlag, so setting
 * bits changes which value a_6 returns.
 */
public class FlagSet implements f80, j0_2, ListenerNotifier {
    public int flags;

    public static void releaseField(long id, Object obj) {
        ((j7_2) d9_2.s(id, obj)).b();
    }

    public FlagSet() {
    }
    public FlagSet(int flags) {
        this.flags = flags;
    }

    @Override
    public Object a_6() {
        // Only 10 to 15 have their own case; any other value goes to the default.
        switch (this.flags) {
            case 10:
                List list = c0_2.a;
                return ((o9_2) q9_2.w.get()).a();
            case 11:
                List list2 = c0_2.a;
                return ((o9_2) q9_2.w.get()).b();
            case 12:
                List list3 = c0_2.a;
                return ((rb) nb.w.get()).d();
            case 13:
                List list4 = c0_2.a;
                // The long is narrowed to int, keeping only its low 32 bits.
                return (int) ((o9_2) q9_2.w.get()).m();
            case 14:
                List list5 = c0_2.a;
                return ((aa_2) x9_2.w.get()).g();
            case 15:
                List list6 = c0_2.a;
                return ((eb) bb.w.get()).b();
            default:
                List list7 = c0_2.a;
                // Also narrowed to int.
                return (int) ((o9_2) q9_2.w.get()).f0();

        }
    }

    /**
     * Sends a GET request at once; the caller must close the returned reader to disconnect.
     */
    public static HttpErrorReader openConnection2(String urlString) throws IOException {

        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpErrorReader(connection);

    }

    /**
     * Returns null when the key is absent or not an array; otherwise an unmodifiable list in array
     * order.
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


    /**
     * Bits are only added here; none are cleared.
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }


    /**
     * Passes the whole current bit set, not a single flag.
     */
    @Override
    public void notifyListener(Object object) {

        ((t_2) object).u3(this.flags);
    }

    /**
     * True only when every bit of flag is set: with flags 0b101, 0b001 gives true and 0b011 gives
     * false; 0 always gives true.
     */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
