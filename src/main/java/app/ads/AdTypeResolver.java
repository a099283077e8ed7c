/*
 * Maps the format string held by an AdFormatSpec to an AdInitiator constant, reading spec.format
 * again on each get() call.
 */
package app.ads;

import com.google.android.gms.internal.ads.AdInitiator;
import com.google.android.gms.internal.ads.Factory;

public final class AdTypeResolver implements Factory {
    public final AdFormatSpec spec;

    public AdTypeResolver(AdFormatSpec spec) {
        this.spec = spec;
    }

    @Override
    public final Object get() {
        String format = spec.format;
        char c;
        // Matching is exact and case-sensitive, so "banner" takes the default branch, and a null
        // format throws NullPointerException.
        switch (format) {
            case "BANNER":
                c = 0;
                break;
            case "INTERSTITIAL":
                c = 1;
                break;
            case "NATIVE":
                c = 2;
                break;
            case "REWARDED":
                c = 3;
                break;
            default:
                // An unmatched format keeps this marker, and the chain below then yields
                // AD_INITIATER_UNSPECIFIED.
                c = 65535;
                break;
        }
        // Example: "NATIVE" sets c to 2, so the first two tests pass and the third yields
        // AdInitiator.AD_LOADER.
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? AdInitiator.AD_INITIATER_UNSPECIFIED : AdInitiator.REWARD_BASED_VIDEO_AD : AdInitiator.AD_LOADER : AdInitiator.INTERSTITIAL : AdInitiator.BANNER;
    }
}
