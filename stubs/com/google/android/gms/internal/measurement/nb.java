// Stand-in for a Google measurement flag holder (not served here): w supplies the flag values.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class nb {
    public static final AtomicReference<rb> w = new AtomicReference<>(new rb());
}
