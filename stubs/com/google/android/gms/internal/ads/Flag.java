// Stand-in for a Google Mobile Ads settings flag (the SDK is not served here): its default value.
package com.google.android.gms.internal.ads;

public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
