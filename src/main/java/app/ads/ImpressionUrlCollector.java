/*
 * Rewrites a list of impression Uris with view signals gathered from the view wrapped in viewRef,
 * and runs as a Callable. Uris that SignalService.isGoogleUrl accepts, judged by the owner's host
 * and path lists, get the signals appended as an ms parameter. Any other Uri is logged and kept
 * unchanged. The call throws when no signals are gathered or when the result is empty.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import ads.logging.Logger;

import com.google.android.gms.internal.ads.ViewSignalCollector;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlCollector implements Callable {
    public final SignalService owner;
    public final List urls;
    public final IObjectWrapper viewRef;

    public ImpressionUrlCollector(SignalService service, ArrayList list, IObjectWrapper ref) {
        this.owner = service;
        this.urls = list;
        this.viewRef = ref;
    }

    @Override
    public final Object call() throws Exception {
        // Stays empty when the owner has no collector, which leads to the "Failed to get view
        // signals." exception.
        String signals = "";
        ViewSignalCollector source = this.owner.signalProvider.collector;
        if (source != null) {
            signals = source.getViewSignals(this.owner.context, (View) ObjectWrapper.unwrap(this.viewRef), null);
        }
        // Signals are checked before any Uri is handled, so without signals no Uri is rewritten.
        if (!TextUtils.isEmpty(signals)) {
            List result = new ArrayList();
            for (Uri uri : (List<Uri>) this.urls) {
                if (!SignalService.isGoogleUrl(uri, this.owner.googleHosts, this.owner.googlePaths)) {
                    Logger.info("Not a Google URL: ".concat(String.valueOf(uri)));
                    result.add(uri);
                } else {
                    result.add(SignalService.appendParam(uri, "ms", signals));
                }
            }
            // result gets one entry per input Uri, so it is empty only when urls is empty.
            if (!result.isEmpty()) {
                return result;
            }
            throw new Exception("Empty impression URLs result.");
        }
        throw new Exception("Failed to get view signals.");
    }
}
