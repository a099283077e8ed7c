// Stand-in for Google Mobile Ads' ad response timing.
package com.google.android.gms.internal.ads;

public class il1 {
    public int e;
    public long f;
}
