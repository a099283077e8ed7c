// Stand-in for a Google Mobile Ads ad event log message builder (protobuf-lite).
package com.google.android.gms.internal.ads;

public class fo {
    public go w;

    /** copyOnWrite. */
    public void o() {
        go copy = new go();
        copy.value = w.value;
        w = copy;
    }
}
