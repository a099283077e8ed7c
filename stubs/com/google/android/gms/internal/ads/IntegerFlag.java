// Stand-in for a Google Mobile Ads integer settings flag.
package com.google.android.gms.internal.ads;

public class IntegerFlag extends Flag {
    public IntegerFlag(int defaultValue) {
        super(defaultValue);
    }
}
