// Stand-in for a Google Mobile Ads internal callback (the SDK is not served here): a plain action.
package com.google.android.gms.internal.ads;

public interface f80 {
    void a();
}
