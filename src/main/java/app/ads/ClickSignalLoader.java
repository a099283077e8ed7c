package app.ads;

import android.net.Uri;

import ads.concurrent.AsyncResult;

import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.t02;

/**
 * Calls the named remote method for click signals. When the value it returns is non-empty, that
 * value is added to the link as "nas". Runs on the owner's executor.
 */
public final class ClickSignalLoader implements t02 {
    public final SignalService owner;

    public ClickSignalLoader(SignalService service) {
        this.owner = service;
    }

    @Override
    public final AsyncResult e(Object uri) {
        Uri link = (Uri) uri;
        SignalService service = this.owner;
        return g12.z(service.getMethod("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                new NasUriMapper(link), service.executor);
    }
}
