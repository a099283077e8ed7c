// Stand-in for a Google Mobile Ads holder of a value.
package com.google.android.gms.internal.ads;

public class ValueHolder {
    public Object value;
}
