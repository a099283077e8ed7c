// Stand-in for Google Mobile Ads' factory of the ig1 signal source.
package com.google.android.gms.internal.ads;

public class jg1 implements jl2<ig1> {
    /** The bd0 of the Context. */
    public final Object b;

    public jg1(bd0 b) {
        this.b = b;
    }

    @Override
    public Object b() {
        return new ig1(((bd0) b).a(), ThreadPools.background);
    }
}
