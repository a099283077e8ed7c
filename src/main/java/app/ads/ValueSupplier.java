/*
 * Supplies one value on each get() call, and kind selects the value: the lowercased format of an
 * AdFormatSpec, a new CipherProvider, a listener or stored value taken from a holder, null, or a
 * rewarded format name from the ad configuration.
 */
package app.ads;

import app.buffer.CipherProvider;

import com.google.android.gms.internal.ads.AdConfigurationProvider;
import com.google.android.gms.internal.ads.AdListenerHolder;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.ValueHolder;

import java.util.Locale;

/**
 * kind picks what get() supplies, and source must have the type that kind casts to.
 */
public final class ValueSupplier implements Factory {
    public final int kind;
    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Locale.ROOT makes the lowercasing the same on every device locale. For example,
                // "BANNER" becomes "banner".
                String format = ((AdFormatSpec) this.source).format.toLowerCase(Locale.ROOT);
                Preconditions.checkNotNull(format);
                return format;
            case 1:
                // Ignores source and builds a new CipherProvider on every call.
                return new CipherProvider(4);
            case 2:
                // The cast is checked each time, so a listener of another type throws
                // ClassCastException here.
                return (ro0) ((AdListenerHolder) this.source).listener;
            // Supplies null whatever source holds.
            case 4:
                return null;
            case 3:
                return ((ValueHolder) this.source).value;
            default:
                // Gives "rewarded_interstitial" only when format.kind is 3, and "rewarded" for every other
                // value.
                return ((AdConfigurationProvider) this.source).getConfiguration().format.kind == 3 ? "rewarded_interstitial" : "rewarded";
        }
    }
}
