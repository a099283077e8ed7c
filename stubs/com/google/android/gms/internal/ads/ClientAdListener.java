// Stand-in for a Google Mobile Ads ad listener built from a client and a map.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class ClientAdListener {
    public final AdClient client;
    public final Map map;

    public ClientAdListener(AdClient client, Map map) {
        this.client = client;
        this.map = map;
    }
}
