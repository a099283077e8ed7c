// Stand-in for a Google Mobile Ads listener.
package com.google.android.gms.internal.ads;

public class AdEventListener {
}
