// Stand-in for Google Mobile Ads' settings flags (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    /** Initialize on a background thread. */
    public static final Flag BACKGROUND_INIT = new Flag(false);
    /** Load app-open ads on a background thread. */
    public static final Flag BACKGROUND_APP_OPEN_LOAD = new Flag(false);
    /** Include the ClientAdListener in the module's listener set. */
    public static final Flag CLIENT_AD_LISTENER = new Flag(false);
    /** Fetch signals on a background executor. */
    public static final Flag BACKGROUND_SIGNALS = new Flag(false);
    /** Record the ad response code and timing. */
    public static final Flag RESPONSE_TIMING = new Flag(false);
    /** Signal request timeout, seconds. */
    public static final IntegerFlag SIGNAL_TIMEOUT_SECONDS = new IntegerFlag(60);
    /** Signal source timeouts, milliseconds: a source's own and a Context source's. */
    public static final IntegerFlag SIGNAL_SOURCE_TIMEOUT_MS = new IntegerFlag(1000);
    public static final IntegerFlag CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS = new IntegerFlag(1000);

    /** Loads the flags: there is no remote configuration here, so they keep their defaults. */
    public static void initialize(Context context) {
    }
}
