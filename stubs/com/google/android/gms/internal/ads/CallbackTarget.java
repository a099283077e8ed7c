// Stand-in for a Google Mobile Ads callback target.
package com.google.android.gms.internal.ads;

public class CallbackTarget {
}
