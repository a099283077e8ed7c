// Stand-in for Google Mobile Ads' provider of the signal generator.
package com.google.android.gms.internal.ads;

public class d11 implements nl2<c11> {
    public final c11 signals;

    public d11(c11 signals) {
        this.signals = signals;
    }

    @Override
    public c11 b() {
        return signals;
    }
}
