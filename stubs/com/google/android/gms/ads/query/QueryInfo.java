// Stand-in for Google Mobile Ads' QueryInfo (the SDK is not served here): the ad format and extras.
package com.google.android.gms.ads.query;

import android.os.Bundle;

public final class QueryInfo {
    public final String format;
    public final Bundle extras;

    public QueryInfo(String format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
