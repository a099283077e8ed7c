// Stand-in for Google Mobile Ads' factory of the ay0 listener.
package com.google.android.gms.internal.ads;

public class by0 implements jl2<ay0> {
    /** Supplies the jl. */
    public final nl2 a;
    /** The fl2 of the map. */
    public final Object b;

    public by0(nl2 a, fl2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object b() {
        return new ay0((jl) a.b(), ((fl2) b).b());
    }
}
