// Stand-in for Firebase Crashlytics' CurrentTimeProvider, merged into a Google Mobile Ads internal
// class by R8 (neither is served here): the time source the settings transforms are given.
package com.google.android.gms.internal.ads;

public class tc {
}
