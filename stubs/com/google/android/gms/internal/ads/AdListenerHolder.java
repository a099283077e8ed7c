// Stand-in for a Google Mobile Ads holder of an ad listener.
package com.google.android.gms.internal.ads;

public class AdListenerHolder {
    public Object listener;
}
