// Stand-in for a Google Mobile Ads ad client.
package com.google.android.gms.internal.ads;

public class AdClient {
}
