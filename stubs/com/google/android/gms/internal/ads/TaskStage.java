// Stand-in for Google Mobile Ads' task graph stages.
package com.google.android.gms.internal.ads;

public enum TaskStage {
    GENERATE_SIGNALS
}
