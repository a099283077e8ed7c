// Stand-in for Google Mobile Ads' signal service: answers with the request and the caller's uid.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

public class RemoteSignalService {
    public g40 request;
    public int callingUid;

    public AsyncResult requestSignals(g40 request, int callingUid) {
        this.request = request;
        this.callingUid = callingUid;
        return g12.x(request);
    }
}
