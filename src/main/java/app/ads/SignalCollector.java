package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.e70;

import java.util.concurrent.Callable;

/**
 * Defers collection so it can run on an executor. It reads the owner's context at call time and
 * passes request fields v, w, x and y in that order, followed by the extras.
 */
public final class SignalCollector implements Callable {
    public final Bundle extras;
    public final SignalService owner;
    public final e70 request;

    public SignalCollector(SignalService service, e70 e70, Bundle bundle) {
        this.owner = service;
        this.request = e70;
        this.extras = bundle;
    }

    @Override
    public final Object call() {
        Context context = this.owner.context;
        return this.owner.collect(context, this.request.v, this.request.w, this.request.x, this.request.y, this.extras);
    }
}
