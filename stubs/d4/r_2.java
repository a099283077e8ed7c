// Stand-in for Google Mobile Ads' client settings holder (the SDK is not served here).
package d4;

import ads.client.Globals;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Globals.Values c = Globals.settings.values;
}
