// Stand-in for Google Mobile Ads' client globals (the SDK is not served here): the settings whose
// flag values the ad code reads. There is no remote configuration here, so a flag reads its default.
package ads.client;

import com.google.android.gms.internal.ads.wo;

public final class Globals {
    public static final Settings settings = new Settings();

    public static final class Settings {
        public final Values values = new Values();
    }

    public static final class Values {
        /** The value of a flag. */
        public Object a(Object flag) {
            return ((wo) flag).b;
        }
    }
}
