// Stand-in for Google Mobile Ads' module listeners: a module's listener set, called on the
// background executor.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public class mr0 {
    public Set a(tl0 module) {
        return Collections.singleton(new lq0(module, ThreadPools.background));
    }
}
