// Stand-in for a Google measurement flag supplier type (not served here): get gives the flag value.
package com.google.android.gms.internal.measurement;

public interface FlagSupplier {
    Object get();
}
