// Stand-in for Google Mobile Ads' ad response timing.
package com.google.android.gms.internal.ads;

public class AdResponseTiming {
    public int responseCode;
    public long time;
}
