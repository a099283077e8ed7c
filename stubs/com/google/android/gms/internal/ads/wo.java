// Stand-in for a Google Mobile Ads settings flag (the SDK is not served here): its default value.
package com.google.android.gms.internal.ads;

public class wo {
    public final Object b;

    public wo(Object defaultValue) {
        this.b = defaultValue;
    }
}
