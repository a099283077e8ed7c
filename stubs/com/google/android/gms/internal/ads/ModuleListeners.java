// Stand-in for Google Mobile Ads' module listeners: a module's listener set, called on the
// background executor.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public class ModuleListeners {
    public Set getListeners(AdModule module) {
        return Collections.singleton(new ListenerPair(module, ThreadPools.background));
    }
}
