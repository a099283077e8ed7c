/*
 * Given a click Uri, asynchronously fetches the publisher custom-rendered click signals through
 * the SignalService method named here, then uses NasUriMapper on the service's executor to return
 * that Uri with a nas parameter when the fetched value is non-empty.
 */
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ClickSignalLoader implements AsyncFunction {
    public final SignalService owner;

    public ClickSignalLoader(SignalService service) {
        this.owner = service;
    }

    @Override
    public final ListenableFuture apply(Object uri) {
        Uri link = (Uri) uri;
        SignalService service = this.owner;
        return Futures.transform(service.getMethod("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                new NasUriMapper(link), service.executor);
    }
}
