// Stand-in for the protobuf list inside Google measurement (not served here): makeImmutable makes it
// immutable.
package com.google.android.gms.internal.measurement;

public interface ProtobufList {
    void makeImmutable();
}
