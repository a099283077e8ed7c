// Stand-in for Google Mobile Ads' ad request tracker.
package com.google.android.gms.internal.ads;

public class AdRequestTracker {
    public final Object lock = new Object();
    public long time;
    public int code;

    /** Sets the response code. */
    public void setResponseCode(int code) {
        this.code = code;
    }
}
