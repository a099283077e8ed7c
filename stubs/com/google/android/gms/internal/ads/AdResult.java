// Stand-in for a Google Mobile Ads internal result (the SDK is not served here): a plain value.
package com.google.android.gms.internal.ads;

public class AdResult {
}
