// Stand-in for a Google Mobile Ads internal supplier type (the SDK is not served here): gives the
// query info.
package com.google.android.gms.internal.ads;

public interface tr1 {
    e7.b_2 c();
}
