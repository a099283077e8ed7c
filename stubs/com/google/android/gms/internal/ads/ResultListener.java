// Stand-in for a Google Mobile Ads internal result listener (the SDK is not served here).
package com.google.android.gms.internal.ads;

public interface ResultListener {
    void onResult(AdResult result);
}
