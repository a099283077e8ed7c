// Stand-in for a Google Mobile Ads ad event log sub-message.
package com.google.android.gms.internal.ads;

public class AdEventDetail {
}
