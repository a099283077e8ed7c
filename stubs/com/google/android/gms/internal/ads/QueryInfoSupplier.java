// Stand-in for a Google Mobile Ads internal supplier type (the SDK is not served here): gives the
// query info.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.query.QueryInfo;

public interface QueryInfoSupplier {
    QueryInfo get();
}
