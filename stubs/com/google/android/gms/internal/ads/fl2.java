// Stand-in for Google Mobile Ads' injected map factory.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class fl2 implements jl2<Map> {
    public final Map map;

    public fl2(Map map) {
        this.map = map;
    }

    @Override
    public Map b() {
        return map;
    }
}
