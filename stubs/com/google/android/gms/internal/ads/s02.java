// Stand-in for a Google Mobile Ads internal timing listener (the SDK is not served here): told the
// elapsed milliseconds of a step, with a payload or without.
package com.google.android.gms.internal.ads;

public interface s02 {
    void d(int type, long elapsedMillis);

    void k(int type, long elapsedMillis, String payload);
}
