// Stand-in for Google Mobile Ads' AdRequest and its Builder (the SDK is not served here).
package com.google.android.gms.ads;

import ads.client.AdRequestParcel;

public final class AdRequest {
    public final AdRequestParcel requestParcel = new AdRequestParcel();

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
