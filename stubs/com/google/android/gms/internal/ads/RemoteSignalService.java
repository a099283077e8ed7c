// Stand-in for Google Mobile Ads' signal service: answers with the request and the caller's uid.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public class RemoteSignalService {
    public SignalRequest request;
    public int callingUid;

    public ListenableFuture requestSignals(SignalRequest request, int callingUid) {
        this.request = request;
        this.callingUid = callingUid;
        return Futures.immediateFuture(request);
    }
}
