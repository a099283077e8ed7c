// Stand-in for Google Mobile Ads' client globals (the SDK is not served here): the settings whose
// flag values the ad code reads. There is no remote configuration here, so a flag reads its default.
package ads.client;

import com.google.android.gms.internal.ads.Flag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Globals {
    public static final Settings settings = new Settings();

    public static final class Settings {
        public final Values values = new Values();
    }

    public static final class Values {
        private final Map<Object, Object> overrides = new ConcurrentHashMap<>();

        /** The value of a flag (a Flag, or an IntegerFlag). */
        public Object get(Object flag) {
            Object value = overrides.get(flag);
            return value != null ? value : ((Flag) flag).defaultValue;
        }

        /** Overrides a flag's value; null restores its default. */
        public void set(Flag flag, Object value) {
            if (value == null) {
                overrides.remove(flag);
            } else {
                overrides.put(flag, value);
            }
        }
    }
}
