package app.ads;

import android.content.Context;

import ads.client.Globals;

import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdModule;
import com.google.android.gms.internal.ads.ClientAdListener;
import com.google.android.gms.internal.ads.ClientAdListenerFactory;
import com.google.android.gms.internal.ads.ContextProvider;
import com.google.android.gms.internal.ads.ContextSignalSource;
import com.google.android.gms.internal.ads.ContextSignalSourceFactory;
import com.google.android.gms.internal.ads.DependencyProvider;
import com.google.android.gms.internal.ads.e41;
import com.google.android.gms.internal.ads.ey0;
import com.google.android.gms.internal.ads.Factory;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.ListenerPair;
import com.google.android.gms.internal.ads.MapFactory;
import com.google.android.gms.internal.ads.ModuleListeners;
import com.google.android.gms.internal.ads.Preconditions;
import com.google.android.gms.internal.ads.Provider;
import com.google.android.gms.internal.ads.ThreadPools;
import com.google.android.gms.internal.ads.TimedSignalSource;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * kind picks which object get() builds. The suppliers are resolved through get() on every call, so
 * settings are reread each time.
 */
public final class ModuleSupplier implements Factory {
    public final int kind;
    public final Provider first;
    public final Object second;

    public ModuleSupplier(DependencyProvider first, DependencyProvider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 7. second holds the ModuleListeners and first supplies the AdModule, and both are
     * used by the default branch.
     */
    public ModuleSupplier(ModuleListeners listeners, DependencyProvider moduleProvider) {
        this.kind = 7;
        this.second = listeners;
        this.first = moduleProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 0, 3 and 4 pair the resolved listener with the shared ThreadPools.background
            // executor.
            case 0: {
                ModuleHandle packageModule = (ModuleHandle) this.first.get();
                Executor executor = ThreadPools.background;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(packageModule, executor);
            }
            case 1: {
                io0 listener = (io0) this.first.get();
                // Kind 1 takes its executor from the second supplier instead of ThreadPools.background.
                Executor executor = (Executor) ((Provider) this.second).get();
                return new ListenerPair(listener, executor);
            }
            case 2: {
                Executor executor = ThreadPools.background;
                Preconditions.checkNotNull(executor);
                // second is cast to ClientAdListenerFactory itself rather than resolved, so kind 2 works
                // only when that supplier is a ClientAdListenerFactory.
                ClientAdListenerFactory factory = (ClientAdListenerFactory) this.second;
                AdClient client = (AdClient) factory.clientProvider.get();
                Map map = ((MapFactory) factory.mapFactory).get();
                ClientAdListener listener = new ClientAdListener(client, map);
                Set set;
                // With AdFlags.CLIENT_AD_LISTENER off the set is empty and no ClientAdListener is
                // included. Both Collections.singleton and emptySet return immutable sets.
                if ((Boolean) Globals.settings.values.get(AdFlags.CLIENT_AD_LISTENER)) {
                    set = Collections.singleton(new ListenerPair(listener, executor));
                } else {
                    set = Collections.emptySet();
                }
                Preconditions.checkNotNull(set);
                return set;
            }
            case 3: {
                ey0 listener = (ey0) this.first.get();
                Executor executor = ThreadPools.background;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }
            case 4: {
                e41 listener = (e41) this.first.get();
                Executor executor = ThreadPools.background;
                Preconditions.checkNotNull(executor);
                return new ListenerPair(listener, executor);
            }
            case 5: {
                jd1 handler = (jd1) this.first.get();
                ScheduledExecutorService service = (ScheduledExecutorService) ((Provider) this.second).get();
                // The AdFlags.SIGNAL_SOURCE_TIMEOUT_MS Integer is widened to long and passed to
                // TimedSignalSource as its timeout.
                long timeout = ((Integer) Globals.settings.values.get(AdFlags.SIGNAL_SOURCE_TIMEOUT_MS)).intValue();
                return new TimedSignalSource(handler, timeout, service);
            }
            case 6: {
                // first is cast to ContextSignalSourceFactory directly, and its contextProvider field
                // supplies the Context.
                ContextSignalSourceFactory factory = (ContextSignalSourceFactory) this.first;
                Executor executor = ThreadPools.background;
                Preconditions.checkNotNull(executor);
                Context context = ((ContextProvider) factory.contextProvider).getContext();
                ContextSignalSource source = new ContextSignalSource(context, executor);
                ScheduledExecutorService service = (ScheduledExecutorService) ((Provider) this.second).get();
                // Kind 6 reads its timeout from AdFlags.CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS, not
                // AdFlags.SIGNAL_SOURCE_TIMEOUT_MS.
                long timeout = ((Integer) Globals.settings.values.get(AdFlags.CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS)).intValue();
                return new TimedSignalSource(source, timeout, service);
            }
            // Kind 7 asks the ModuleListeners for the set that matches the resolved AdModule.
            default: {
                AdModule module = (AdModule) this.first.get();
                Set set = ((ModuleListeners) this.second).getListeners(module);
                Preconditions.checkNotNull(set);
                return set;
            }
        }
    }
}
