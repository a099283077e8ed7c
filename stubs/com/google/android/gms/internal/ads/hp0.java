// Stand-in for a Google Mobile Ads holder of a value.
package com.google.android.gms.internal.ads;

public class hp0 {
    public Object k;
}
