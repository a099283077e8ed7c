// Stand-in for a Google Mobile Ads ad listener.
package com.google.android.gms.internal.ads;

public class ro0 {
}
