// Stand-in for Google Mobile Ads' ad request tracker.
package com.google.android.gms.internal.ads;

public class f41 {
    public final Object h = new Object();
    public long c;
    public int code;

    /** Sets the response code. */
    public void f(int code) {
        this.code = code;
    }
}
