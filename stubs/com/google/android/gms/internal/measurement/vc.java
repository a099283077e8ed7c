// Stand-in for a Google measurement internal: wraps a store lookup.
package com.google.android.gms.internal.measurement;

import analytics.StoreLookup;

public class vc {
    public final StoreLookup lookup;

    public vc(StoreLookup lookup) {
        this.lookup = lookup;
    }
}
