/*
 * Runs one of four background lookups chosen by kind, casting the two untyped objects to whatever
 * each branch needs. Kind 0 reads a user agent from shared preferences and falls back to the
 * WebView default. Kind 1 wraps a store lookup built from a store and a string. Kind 2 queries a
 * measurement database once its service is initialised. Any other kind returns the app instance id
 * only when analytics storage consent is granted.
 */
package ads.error;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.vc;

import java.util.concurrent.Callable;

import analytics.AppMetadata;
import analytics.ConsentSettings;
import analytics.MeasurementService;
import analytics.ServiceHolder;

import ads.logging.Logger;

/** Runs one of several background lookups, selected by {@code kind}. */
public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    Context localContext = (Context) second;
                    boolean fromCache = false;
                    SharedPreferences sharedPreferences;
                    // A non-null first context selects its preferences; otherwise the second
                    // context's preferences are used and marked as the local cache.
                    if (context != null) {
                        Logger.info("Attempting to read user agent from Google Play Services.");
                        sharedPreferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    } else {
                        Logger.info("Attempting to read user agent from local cache.");
                        sharedPreferences = localContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                        fromCache = true;
                    }
                    String userAgent = sharedPreferences.getString("user_agent", "");
                    // A missing entry yields the empty default, so missing and empty values both
                    // fall back to the WebView default user agent.
                    if (TextUtils.isEmpty(userAgent)) {
                        Logger.info("Reading user agent from WebSettings");
                        userAgent = WebSettings.getDefaultUserAgent(localContext);
                        // Only the local cache is written back.
                        if (fromCache) {
                            sharedPreferences.edit().putString("user_agent", userAgent).apply();
                            Logger.info("Persisting user agent.");
                        }
                    }
                    return userAgent;
                }
            case 1:
                {
                    analytics.MeasurementStore source = (analytics.MeasurementStore)first;
                    String value = (String)second;
                    return new vc(new analytics.StoreLookup(source, value));
                }
            case 2:
                {
                    ServiceHolder provider = (ServiceHolder)second;
                    // ensureInitialized runs before the database field is read, and the database
                    // passes checkInitialized before lookup is called with the first object cast
                    // to a String.
                    provider.service.ensureInitialized();
                    analytics.MeasurementDatabase target = provider.service.database;
                    MeasurementService.checkInitialized(target);
                    return target.lookup((String)first);
                }
            default:
                {
                    MeasurementService analytics = (MeasurementService)second;
                    AppMetadata appInfo = (AppMetadata)first;
                    String appId = appInfo.appId;
                    // A null or empty app id throws here, before any consent check.
                    Preconditions.checkNotEmpty(appId);
                    String instanceId;
                    // Both the stored consent for the app and the consent string carried in the
                    // metadata must grant analytics storage; if either denies it, a debug message
                    // is logged and null is returned.
                    if (analytics.getConsentSettings(appId).isAnalyticsStorageGranted() && ConsentSettings.fromString(appInfo.consentString).isAnalyticsStorageGranted()) {
                        instanceId = analytics.getAppState(appInfo).getAppInstanceId();
                    } else {
                        analytics.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
                        instanceId = null;
                    }
                    return instanceId;
                }
        }
    }

    /**
     * Sets the same fields as the other constructor, but here the parameter order is second,
     * first, kind.
     */
    public BackgroundTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
