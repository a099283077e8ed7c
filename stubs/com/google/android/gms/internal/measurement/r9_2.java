// Stand-in for a Google measurement flag holder (not served here): w supplies the flag values.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class r9_2 {
    public static final AtomicReference<u9_2> w = new AtomicReference<>(new u9_2());
}
