// Stand-in for Google Mobile Ads' mediation adapter creator (the SDK is not served here).
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
