// Stand-in for a Google Mobile Ads ad listener built from a client and a map.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class ay0 {
    public final jl client;
    public final Map map;

    public ay0(jl client, Map map) {
        this.client = client;
        this.map = map;
    }
}
