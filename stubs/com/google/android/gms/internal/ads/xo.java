// Stand-in for a Google Mobile Ads integer settings flag.
package com.google.android.gms.internal.ads;

public class xo extends wo {
    public xo(int defaultValue) {
        super(defaultValue);
    }
}
