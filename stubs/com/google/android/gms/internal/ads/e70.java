// Stand-in for Google Mobile Ads' query info request.
package com.google.android.gms.internal.ads;

public class e70 {
    public String v;
    public String w;
    public String x;
    public String y;
}
