// Stand-in for Google Mobile Ads' settings flags (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gp {
    /** Initialize on a background thread. */
    public static final wo S9 = new wo(false);
    /** Load app-open ads on a background thread. */
    public static final wo T9 = new wo(false);

    /** Loads the flags: there is no remote configuration here, so they keep their defaults. */
    public static void a(Context context) {
    }
}
