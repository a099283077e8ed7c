// Stand-in for Google Mobile Ads' injected map factory.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class MapFactory implements DependencyProvider<Map> {
    public final Map map;

    public MapFactory(Map map) {
        this.map = map;
    }

    @Override
    public Map get() {
        return map;
    }
}
