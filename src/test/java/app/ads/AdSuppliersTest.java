/*
 * Checks the ad supplier classes under Robolectric. Format names map to ad initiator types,
 * ModuleSupplier builds a different listener or signal source for each kind number, and context
 * providers build fresh values. Flags live in the static Globals.settings, so each test that sets
 * one relies on restoreFlags to put it back to null before the next test.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;

import ads.client.Globals;
import ads.client.VersionInfo;
import app.context.AppContextInfo;
import app.context.AppContextInfoProvider;
import app.context.DefaultState;
import app.context.ProviderHolder;

import com.google.android.gms.internal.ads.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class AdSuppliersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreFlags() {
        // Resets every flag these tests touch; without it, a flag set in one test would change the
        // results of later tests in the same process.
        Globals.settings.values.set(AdFlags.CLIENT_AD_LISTENER, null);
        Globals.settings.values.set(AdFlags.SIGNAL_SOURCE_TIMEOUT_MS, null);
        Globals.settings.values.set(AdFlags.CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS, null);
    }

    /**
     * Resolves a format name to its initiator type through an AdFormatSpec built from a kind-0
     * ResultAdapter.
     */
    private static Object type(String format) {
        return new AdTypeResolver(new AdFormatSpec(new ResultAdapter(format, 0))).get();
    }

    @Test
    public void formatNamesResolveToAdTypes() {
        assertEquals("BANNER", new AdFormatSpec(new ResultAdapter("BANNER", 0)).format);
        assertEquals(AdInitiator.BANNER, type("BANNER"));
        assertEquals(AdInitiator.INTERSTITIAL, type("INTERSTITIAL"));
        assertEquals(AdInitiator.AD_LOADER, type("NATIVE"));
        assertEquals(AdInitiator.REWARD_BASED_VIDEO_AD, type("REWARDED"));
        // Matching is case sensitive: lower-case banner falls back to unspecified.
        assertEquals(AdInitiator.AD_INITIATER_UNSPECIFIED, type("banner"));
        // A null name fails at resolution, while a non-string value already fails when the spec is
        // built.
        assertThrows(NullPointerException.class, () -> type(null));
        assertThrows(ClassCastException.class, () -> new AdFormatSpec(new ResultAdapter((Object) 7, 0)));
    }

    @Test
    public void listenerKindsPairTheListenerWithItsExecutor() {
        ModuleHandle module = new ModuleHandle();
        // Kind 0 pairs the provided module with ThreadPools.background and needs no executor
        // provider, hence the null.
        ListenerPair pair = (ListenerPair) new ModuleSupplier((DependencyProvider) () -> module, null, 0).get();
        assertSame(module, pair.listener);
        assertSame(ThreadPools.background, pair.executor);

        io0 listener = new io0();
        Executor executor = Runnable::run;
        // Kind 1 takes both the listener and the executor from the providers.
        pair = (ListenerPair) new ModuleSupplier((DependencyProvider) () -> listener, (DependencyProvider) () -> executor, 1).get();
        assertSame(listener, pair.listener);
        assertSame(executor, pair.executor);

        AdModule module7 = new AdModule();
        // The two-argument form wraps a single pair in a Set.
        Set set = (Set) new ModuleSupplier(new ModuleListeners(), (DependencyProvider) () -> module7).get();
        assertSame(module7, ((ListenerPair) set.iterator().next()).listener);
    }

    @Test
    public void kindTwoIncludesTheClientListenerOnlyWithItsFlag() {
        AdClient client = new AdClient();
        Map map = Collections.singletonMap("k", "v");
        ModuleSupplier supplier = new ModuleSupplier(null, new ClientAdListenerFactory(() -> client, new MapFactory(map)), 2);
        // Without the CLIENT_AD_LISTENER flag, kind 2 yields an empty set.
        assertTrue(((Set) supplier.get()).isEmpty());

        Globals.settings.values.set(AdFlags.CLIENT_AD_LISTENER, true);
        // With the flag set, the same supplier now yields a listener built from the client and map
        // providers, so the flag is read on each get.
        Set set = (Set) supplier.get();
        ClientAdListener listener = (ClientAdListener) ((ListenerPair) set.iterator().next()).listener;
        assertSame(client, listener.client);
        assertSame(map, listener.map);
    }

    @Test
    public void signalSourcesTakeTheirTimeoutsFromTheirFlags() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        Globals.settings.values.set(AdFlags.SIGNAL_SOURCE_TIMEOUT_MS, 250);
        Globals.settings.values.set(AdFlags.CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS, 500);
        jd1 handler = new jd1();
        // Kind 5 wraps the handler with the given timer and the SIGNAL_SOURCE_TIMEOUT_MS value,
        // 250.
        TimedSignalSource source = (TimedSignalSource) new ModuleSupplier((DependencyProvider) () -> handler, (DependencyProvider) () -> timer, 5).get();
        assertSame(handler, source.source);
        assertEquals(250, source.timeout);
        assertSame(timer, source.timer);

        // Kind 6 builds a context signal source and takes its timeout, 500, from
        // CONTEXT_SIGNAL_SOURCE_TIMEOUT_MS instead.
        source = (TimedSignalSource) new ModuleSupplier(new ContextSignalSourceFactory(new ContextProvider(context)), (DependencyProvider) () -> timer, 6).get();
        assertSame(context, ((ContextSignalSource) source.source).context);
        assertEquals(500, source.timeout);
        // Shuts down the single-thread timer so its thread does not outlive the test.
        timer.shutdown();
    }

    @Test
    public void contextProvidersBuildANewValueOnEachCall() {
        AppContextInfoProvider provider = new AppContextInfoProvider(new ContextProvider(context), new VersionInfoProvider(new VersionInfo("21.0.0")));
        AppContextInfo info = (AppContextInfo) provider.get();
        assertEquals(context.getPackageName(), info.packageName);
        assertEquals("21.0.0", info.version);
        // A second get returns a different object, so each call builds a new info instead of
        // caching one.
        assertNotSame(info, provider.get());

        Object state = ProviderHolder.INSTANCE.get();
        assertTrue(state instanceof DefaultState);
        assertNotSame(state, ProviderHolder.INSTANCE.get());
    }
}
