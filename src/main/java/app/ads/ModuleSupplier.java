package app.ads;

import android.content.Context;

import ads.client.Globals;

import com.google.android.gms.internal.ads.ThreadPools;
import com.google.android.gms.internal.ads.ay0;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.df1;
import com.google.android.gms.internal.ads.e41;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.fl2;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.lq0;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.nl2;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.xo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * kind picks which object b() builds. The suppliers are resolved through b() on every call, so
 * settings are reread each time.
 */
public final class ModuleSupplier implements cl2 {
    public final int kind;
    public final nl2 first;
    public final Object second;

    public ModuleSupplier(jl2 first, jl2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 7. second holds the mr0 and first supplies the tl0, and both are used by the
     * default branch.
     */
    public ModuleSupplier(mr0 mr0, jl2 jl2) {
        this.kind = 7;
        this.second = mr0;
        this.first = jl2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kinds 0, 3 and 4 pair the resolved listener with the shared ThreadPools.background executor.
            case 0: {
                ModuleHandle packageModule = (ModuleHandle) this.first.b();
                Executor executor = ThreadPools.background;
                v0_2.K(executor);
                return new lq0(packageModule, executor);
            }
            case 1: {
                io0 listener = (io0) this.first.b();
                // Kind 1 takes its executor from the second supplier instead of ThreadPools.background.
                Executor executor = (Executor) ((nl2) this.second).b();
                return new lq0(listener, executor);
            }
            case 2: {
                Executor executor = ThreadPools.background;
                v0_2.K(executor);
                // second is cast to by0 itself rather than resolved, so kind 2 works only when
                // that supplier is a by0.
                by0 factory = (by0) (nl2) this.second;
                jl client = (jl) factory.a.b();
                Map map = ((fl2) factory.b).b();
                ay0 ay0 = new ay0(client, map);
                wo woVar = gp.p4;
                Set set;
                // With gp.p4 off the set is empty and no ay0 is included. Both
                // Collections.singleton and emptySet return immutable sets.
                if ((Boolean) Globals.settings.values.a(woVar)) {
                    set = Collections.singleton(new lq0(ay0, executor));
                } else {
                    set = Collections.emptySet();
                }
                v0_2.K(set);
                return set;
            }
            case 3: {
                ey0 listener = (ey0) this.first.b();
                Executor executor = ThreadPools.background;
                v0_2.K(executor);
                return new lq0(listener, executor);
            }
            case 4: {
                e41 listener = (e41) this.first.b();
                Executor executor = ThreadPools.background;
                v0_2.K(executor);
                return new lq0(listener, executor);
            }
            case 5: {
                jd1 handler = (jd1) this.first.b();
                ScheduledExecutorService service = (ScheduledExecutorService) ((nl2) this.second).b();
                xo xoVar = gp.Ya;
                // The gp.Ya Integer is widened to long and passed to df1 as its timeout.
                long timeout = ((Integer) Globals.settings.values.a(xoVar)).intValue();
                return new df1(handler, timeout, service);
            }
            case 6: {
                // first is cast to jg1 directly, and its b field supplies the Context.
                jg1 factory = (jg1) this.first;
                Executor executor = ThreadPools.background;
                v0_2.K(executor);
                Context context = ((bd0) factory.b).a();
                ig1 ig1 = new ig1(context, executor);
                ScheduledExecutorService service = (ScheduledExecutorService) ((nl2) this.second).b();
                xo xoVar = gp.Ma;
                // Kind 6 reads its timeout from gp.Ma, not gp.Ya.
                long timeout = ((Integer) Globals.settings.values.a(xoVar)).intValue();
                return new df1(ig1, timeout, service);
            }
            // Kind 7 asks the mr0 for the set that matches the resolved tl0.
            default: {
                tl0 tl0 = (tl0) this.first.b();
                Set set = ((mr0) this.second).a(tl0);
                v0_2.K(set);
                return set;
            }
        }
    }
}
