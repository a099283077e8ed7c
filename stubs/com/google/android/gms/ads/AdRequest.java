// Stand-in for Google Mobile Ads' AdRequest and its Builder (the SDK is not served here).
package com.google.android.gms.ads;

import d4.l2_2;

public final class AdRequest {
    public final l2_2 requestParcel = new l2_2();

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
