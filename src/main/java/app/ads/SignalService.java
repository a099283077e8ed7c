package app.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.ImmediateFailedFuture;
import com.google.android.gms.internal.ads.SignalGenerator;
import com.google.android.gms.internal.ads.ViewSignalCollector;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Generates the ad signals: the query info of a request, the click signals of a link ("nas", from a
 * named method) and the view signals of impression links ("ms", for Google hosts and paths only).
 */
public class SignalService {
    public final Context context;
    public final Executor executor;
    /** Host suffixes and path parts that make a link a Google one. */
    public final List<String> googleHosts;
    public final List<String> googlePaths;
    public final SignalProvider signalProvider = new SignalProvider();
    /** The methods getMethod can call, by name; each answers with JSON. */
    public final Map<String, Callable<JSONObject>> methods = new HashMap<>();

    public SignalService(Context context, Executor executor, List<String> googleHosts, List<String> googlePaths) {
        this.context = context;
        this.executor = executor;
        this.googleHosts = googleHosts;
        this.googlePaths = googlePaths;
    }

    /** Calls the named method on the executor; the future gives its "nas" value ("" when absent). */
    public ListenableFuture getMethod(String name) {
        Callable<JSONObject> method = methods.get(name);
        if (method == null) {
            return new ImmediateFailedFuture(new IllegalStateException("Unknown method " + name));
        }
        return Futures.transform(new SignalGenerator.Submitter(executor).submit(method), NasJsonExtractor.INSTANCE, executor);
    }

    /** The query info of a request: the app's package, the request's fields and the extras. */
    public Object collect(Context context, String format, String adUnitId, String query, String requestId, Bundle extras) {
        Bundle info = extras == null ? new Bundle() : new Bundle(extras);
        info.putString("app", context.getPackageName());
        info.putString("format", format);
        info.putString("ad_unit_id", adUnitId);
        info.putString("query", query);
        info.putString("request_id", requestId);
        return info;
    }

    /** Whether the link's path contains one of the paths and its host ends with one of the hosts. */
    public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String part : paths) {
            if (path.contains(part)) {
                for (String suffix : hosts) {
                    if (host.endsWith(suffix)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Adds name=value to the link's query. */
    public static Uri appendParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** The source of view signals. */
    public static final class SignalProvider {
        public ViewSignalCollector collector;
    }
}
