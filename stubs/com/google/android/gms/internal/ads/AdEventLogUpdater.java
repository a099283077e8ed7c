// Stand-in for Google Mobile Ads' ad event log updater.
package com.google.android.gms.internal.ads;

public interface AdEventLogUpdater {
    void update(AdEventLogBuilder event);
}
