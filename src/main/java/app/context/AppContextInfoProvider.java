/*
 * Supplies AppContextInfo objects for injection. get() pulls a Context and a VersionInfo from the
 * two stored providers and builds a new AppContextInfo from them on every call. Nothing is cached,
 * so each call yields a separate instance.
 */
package app.context;

import android.content.Context;

import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.VersionInfoProvider;

import ads.client.VersionInfo;

public final class AppContextInfoProvider implements Factory<AppContextInfo> {
    public final Provider contextProvider;

    public final Provider versionInfoProvider;

    public AppContextInfoProvider(ContextProvider contextProvider, VersionInfoProvider versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public Object get() {
        // Both providers are untyped, so these casts fail at run time if either provider yields
        // the wrong type.
        Context context = (Context) contextProvider.get();
        VersionInfo versionInfo = (VersionInfo) versionInfoProvider.get();
        return new AppContextInfo(context, versionInfo);
    }
}
