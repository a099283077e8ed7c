package app.context;

import android.content.Context;

import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.md0;
import com.google.android.gms.internal.ads.nl2;

import adclient.VersionInfo;

public final class AppContextInfoProvider implements cl2<AppContextInfo> {
    public final nl2 contextProvider;

    public final nl2 getInfoProvider;

    public AppContextInfoProvider(bd0 contextProvider, md0 getInfoProvider) {
        this.contextProvider = contextProvider;
        this.getInfoProvider = getInfoProvider;
    }

    /**
     * Builds a new AppContextInfo on every call and shares no instance between calls.
     */
    @Override
    public Object b() {
        Context context = (Context) contextProvider.b();
        // The context is fetched first, then the version info; either cast throws
        // ClassCastException on a wrong type.
        VersionInfo versionInfo = (VersionInfo) getInfoProvider.b();
        return new AppContextInfo(context, versionInfo);
    }
}
