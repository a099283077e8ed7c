// Stand-in for Google Mobile Ads' signal response: its stream and its metadata.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class a21 {
    public final InputStream a;
    public final Object b;

    public a21(InputStream a, Object b) {
        this.a = a;
        this.b = b;
    }
}
