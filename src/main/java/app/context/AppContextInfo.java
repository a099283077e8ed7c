/*
 * Holds the Android context together with the package name taken from that context and the version
 * string copied from the supplied VersionInfo.
 */
package app.context;

import android.content.Context;

import ads.client.VersionInfo;

public final class AppContextInfo {
    public final Context context;

    public final String packageName;

    public final String version;

    public AppContextInfo(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.version = versionInfo.version;
    }
}
