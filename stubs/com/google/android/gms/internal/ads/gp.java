// Stand-in for Google Mobile Ads' settings flags (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gp {
    /** Initialize on a background thread. */
    public static final wo S9 = new wo(false);
    /** Load app-open ads on a background thread. */
    public static final wo T9 = new wo(false);
    /** Include the ClientAdListener listener in the module's listener set. */
    public static final wo p4 = new wo(false);
    /** Fetch signals on a background executor. */
    public static final wo J6 = new wo(false);
    /** Record the ad response code and timing. */
    public static final wo w5 = new wo(false);
    /** Signal request timeout, seconds. */
    public static final xo N4 = new xo(60);
    /** Signal source timeouts, milliseconds. */
    public static final xo Ya = new xo(1000);
    public static final xo Ma = new xo(1000);

    /** Loads the flags: there is no remote configuration here, so they keep their defaults. */
    public static void a(Context context) {
    }
}
