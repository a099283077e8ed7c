/*
 * Defers the owner's collect call so it can run as a Callable. The call passes the owner's
 * context, the request's format, ad unit id, query and request id, and the extras Bundle.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.QueryInfoRequest;

import java.util.concurrent.Callable;

public final class SignalCollector implements Callable {
    public final Bundle extras;
    public final SignalService owner;
    public final QueryInfoRequest request;

    public SignalCollector(SignalService service, QueryInfoRequest request, Bundle extras) {
        this.owner = service;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        // The context is read when call() runs, not when the collector is built.
        Context context = this.owner.context;
        return this.owner.collect(context, this.request.format, this.request.adUnitId, this.request.query, this.request.requestId, this.extras);
    }
}
