// Stand-in for Google Mobile Ads' signal request source.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

public interface SignalRequestSource {
    AsyncResult requestSignals(g40 request);
}
