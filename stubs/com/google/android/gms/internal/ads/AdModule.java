// Stand-in for a Google Mobile Ads ad module.
package com.google.android.gms.internal.ads;

public class AdModule {
}
