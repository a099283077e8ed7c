package app.ads;

import app.buffer.CipherProvider;

import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.hp0;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.nl2;
import com.google.android.gms.internal.ads.pj0;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.v0_2;

import java.util.Locale;

/**
 * kind picks what b() supplies, and source must have the type that kind casts to.
 */
public final class ValueSupplier implements cl2 {
    public final int kind;
    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                String lowerCase = ((AdFormatSpec) this.source).format.toLowerCase(Locale.ROOT);
                v0_2.K(lowerCase);
                return lowerCase;
            case 1:
                return new CipherProvider(4);
            case 2:
                return (ro0) ((pj0) this.source).x;
            case 4:
                return null;
            case 3:
                hp0 hp0 = (hp0) this.source;
                return hp0.k;
            default:
                // Gives "rewarded_interstitial" only when o.v is 3, and "rewarded" for every other
                // value.
                return ((jm0) ((nl2) this.source)).a().o.v == 3 ? "rewarded_interstitial" : "rewarded";
        }
    }
}
