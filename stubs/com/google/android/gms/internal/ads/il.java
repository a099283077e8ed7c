// Stand-in for Google Mobile Ads' ad event log updater.
package com.google.android.gms.internal.ads;

public interface il {
    void h(no event);
}
