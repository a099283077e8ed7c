// Stand-in for a Google Mobile Ads internal timing listener (the SDK is not served here): told the
// start time in milliseconds of a step that is done, with a payload or without.
package com.google.android.gms.internal.ads;

public interface StepTimingListener {
    void onStepDone(int type, long startMillis);

    void onStepDone(int type, long startMillis, String payload);
}
