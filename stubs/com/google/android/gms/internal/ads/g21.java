// Stand-in for Google Mobile Ads' signal request source.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

public interface g21 {
    AsyncResult k(g40 request);
}
