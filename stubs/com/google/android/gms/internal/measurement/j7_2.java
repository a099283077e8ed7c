// Stand-in for the protobuf list inside Google measurement (not served here): b() makes it immutable.
package com.google.android.gms.internal.measurement;

public interface j7_2 {
    void b();
}
