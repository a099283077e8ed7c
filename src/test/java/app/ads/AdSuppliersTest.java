package app.ads;

import static org.junit.Assert.*;

import android.content.Context;

import ads.client.Globals;
import adclient.VersionInfo;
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
        Globals.settings.values.set(gp.p4, null);
        Globals.settings.values.set(gp.Ya, null);
        Globals.settings.values.set(gp.Ma, null);
    }

    private static Object type(String format) {
        return new AdTypeResolver(new AdFormatSpec(new ResultAdapter(format, 0))).b();
    }

    @Test
    public void formatNamesResolveToAdTypes() {
        assertEquals("BANNER", new AdFormatSpec(new ResultAdapter("BANNER", 0)).format);
        assertEquals(ol.BANNER, type("BANNER"));
        assertEquals(ol.INTERSTITIAL, type("INTERSTITIAL"));
        assertEquals(ol.AD_LOADER, type("NATIVE"));
        assertEquals(ol.REWARD_BASED_VIDEO_AD, type("REWARDED"));
        assertEquals(ol.AD_INITIATER_UNSPECIFIED, type("banner"));
        assertThrows(NullPointerException.class, () -> type(null));
        assertThrows(ClassCastException.class, () -> new AdFormatSpec(new ResultAdapter((Object) 7, 0)));
    }

    @Test
    public void listenerKindsPairTheListenerWithItsExecutor() {
        ModuleHandle module = new ModuleHandle();
        lq0 pair = (lq0) new ModuleSupplier((jl2) () -> module, null, 0).b();
        assertSame(module, pair.listener);
        assertSame(ThreadPools.background, pair.executor);

        io0 listener = new io0();
        Executor executor = Runnable::run;
        pair = (lq0) new ModuleSupplier((jl2) () -> listener, (jl2) () -> executor, 1).b();
        assertSame(listener, pair.listener);
        assertSame(executor, pair.executor);

        tl0 module7 = new tl0();
        Set set = (Set) new ModuleSupplier(new mr0(), (jl2) () -> module7).b();
        assertSame(module7, ((lq0) set.iterator().next()).listener);
    }

    @Test
    public void kindTwoIncludesTheClientListenerOnlyWithFlagP4() {
        jl client = new jl();
        Map map = Collections.singletonMap("k", "v");
        ModuleSupplier supplier = new ModuleSupplier(null, new by0(() -> client, new fl2(map)), 2);
        assertTrue(((Set) supplier.b()).isEmpty());

        Globals.settings.values.set(gp.p4, true);
        Set set = (Set) supplier.b();
        ay0 listener = (ay0) ((lq0) set.iterator().next()).listener;
        assertSame(client, listener.client);
        assertSame(map, listener.map);
    }

    @Test
    public void signalSourcesTakeTheirTimeoutsFromYaAndMa() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        Globals.settings.values.set(gp.Ya, 250);
        Globals.settings.values.set(gp.Ma, 500);
        jd1 handler = new jd1();
        df1 source = (df1) new ModuleSupplier((jl2) () -> handler, (jl2) () -> timer, 5).b();
        assertSame(handler, source.source);
        assertEquals(250, source.timeout);
        assertSame(timer, source.timer);

        source = (df1) new ModuleSupplier(new jg1(new bd0(context)), (jl2) () -> timer, 6).b();
        assertSame(context, ((ig1) source.source).context);
        assertEquals(500, source.timeout);
        timer.shutdown();
    }

    @Test
    public void contextProvidersBuildANewValueOnEachCall() {
        AppContextInfoProvider provider = new AppContextInfoProvider(new bd0(context), new md0(new VersionInfo("21.0.0")));
        AppContextInfo info = (AppContextInfo) provider.b();
        assertEquals(context.getPackageName(), info.packageName);
        assertEquals("21.0.0", info.version);
        assertNotSame(info, provider.b());

        Object state = ProviderHolder.INSTANCE.b();
        assertTrue(state instanceof DefaultState);
        assertNotSame(state, ProviderHolder.INSTANCE.b());
    }
}
