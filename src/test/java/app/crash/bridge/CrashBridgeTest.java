/*
 * Tests the crash-reporting glue: NativeSessionController waits on a deferred bridge, ProcessInfos
 * builds process entries, and AdLoadCallbacks covers a subscriber handler and a task continuation.
 * Process lists come from Robolectric's shadow ActivityManager. The deferred bridge is fed by
 * calling back the handlers the controller registered, which stands in for the bridge becoming
 * available.
 */
package app.crash.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.inject.Deferred;

import crashreport.ProcessEntry;
import crashreport.SessionData;

import remoteconfig.RolloutsSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashBridgeTest {

    /** A bridge that records what it is asked. */
    static final class RecordingBridge implements NativeSessionBridge {
        /**
         * A single shared session object, so tests can check that the controller forwards the
         * exact instance.
         */
        final NativeSession session = new NativeSession() { };
        /**
         * Calls are recorded in order, so tests can tell whether a deferred open ran, and with
         * which arguments.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public NativeSession getSession(String sessionId) {
            calls.add("get " + sessionId);
            return session;
        }

        @Override
        public boolean hasSession(String sessionId) {
            // Only "s1" counts as existing, so tests can see the controller pass the answer
            // through for both true and false.
            return sessionId.equals("s1");
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void openNativeSession(String sessionId, String label, long timestamp, SessionData sessionData) {
            calls.add("open " + sessionId + " " + label + " " + timestamp);
        }
    }

    @Test
    public void controllerIsNoOpUntilTheBridgeArrivesThenForwardsAndRunsTheDeferredOpen() {
        List<Deferred.DeferredHandler<NativeSessionBridge>> handlers = new ArrayList<>();
        // The Deferred argument is handlers::add, so the handler the controller registers lands in
        // the list and the test decides when to deliver the bridge.
        NativeSessionController controller = new NativeSessionController(handlers::add);

        // Until a bridge is delivered, every query gets a no-op answer: the shared noOpSession,
        // false and false.
        assertSame(NativeSessionController.noOpSession, controller.getSession("s1"));
        assertFalse(controller.hasSession("s1"));
        assertFalse(controller.isAvailable());
        // An open before the bridge exists is held, not dropped, and replayed once the bridge
        // arrives.
        controller.openNativeSession("s1", "gen", 42L, new SessionData());

        RecordingBridge bridge = new RecordingBridge();
        for (Deferred.DeferredHandler<NativeSessionBridge> handler : handlers) {
            handler.handle(() -> bridge);
        }
        // Only the replayed open appears, with the same id, label and timestamp; nothing else
        // touched the bridge before this point.
        assertEquals(Arrays.asList("open s1 gen 42"), bridge.calls);
        // After delivery, every call forwards to the bridge, which adds a "get s1" entry to its
        // record.
        assertSame(bridge.session, controller.getSession("s1"));
        assertTrue(controller.hasSession("s1"));
        assertFalse(controller.hasSession("s2"));
        assertTrue(controller.isAvailable());
    }

    @Test
    public void maskBitsTwoAndFourResetPidAndImportance() {
        // The last argument acts as a bit mask: 2 zeroes the pid and 4 zeroes the importance.
        ProcessEntry pidReset = ProcessInfos.createProcessInfo("p", 5, 100, 2);
        assertEquals(0, pidReset.pid);
        assertEquals(100, pidReset.importance);
        ProcessEntry importanceReset = ProcessInfos.createProcessInfo("p", 5, 100, 4);
        assertEquals(5, importanceReset.pid);
        assertEquals(0, importanceReset.importance);
        // Bit 1 clears neither field, and the entry is never marked as the default process here.
        ProcessEntry kept = ProcessInfos.createProcessInfo("p", 5, 100, 1);
        assertEquals(5, kept.pid);
        assertEquals(100, kept.importance);
        assertEquals("p", kept.processName);
        assertFalse(kept.defaultProcess);
    }

    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        // Importance 100 on every fake process lets the test confirm that importance is copied
        // into the entry.
        info.importance = 100;
        return info;
    }

    @Test
    public void sameUidProcessesAreListedWithTheAppsOwnMarkedDefault() {
        Context context = RuntimeEnvironment.getApplication();
        int uid = context.getApplicationInfo().uid;
        String own = context.getApplicationInfo().processName;
        // Two processes share the app's uid and one has uid + 1, so the listing should drop
        // exactly one.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                process(own, 11, uid), process("other.app", 12, uid + 1), process(own + ":remote", 13, uid)));

        List<ProcessEntry> entries = ProcessInfos.getSameUidProcesses(context);

        // Entries keep the order the ActivityManager reported, and the other app's process is left
        // out.
        assertEquals(2, entries.size());
        assertEquals(own, entries.get(0).processName);
        assertEquals(11, entries.get(0).pid);
        assertEquals(100, entries.get(0).importance);
        // Only the process whose name equals the app's own process name is marked default, so the
        // ":remote" process is not.
        assertTrue(entries.get(0).defaultProcess);
        assertEquals(own + ":remote", entries.get(1).processName);
        assertFalse(entries.get(1).defaultProcess);
    }

    @Test
    public void anUnnamedSameUidProcessAbortsTheListing() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                process(null, 11, context.getApplicationInfo().uid)));
        // A same-uid process with a null name makes the whole call fail with an NPE instead of
        // skipping that entry.
        try {
            ProcessInfos.getSameUidProcesses(context);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null processName", e.getMessage());
        }
    }

    @Test
    public void handleRegistersTheSubscriberOnceItIsProvided() {
        int[] registered = new int[1];
        // The lambda implements the subscriber's only method, so the array counts how many times
        // it is called.
        RolloutsSubscriber subscriber = () -> registered[0]++;
        // handle receives a provider and registers the subscriber it supplies. The latch is unused
        // on this path, so null is passed.
        new AdLoadCallbacks(null).handle(() -> subscriber);
        assertEquals(1, registered[0]);
    }

    @Test
    public void eachTaskCompletionReleasesOneCountAndGivesNull() throws Exception {
        CountDownLatch latch = new CountDownLatch(2);
        AdLoadCallbacks callbacks = new AdLoadCallbacks(latch);
        // then ignores the task, counts the latch down once (2 to 1) and returns null.
        assertNull(callbacks.then(null));
        assertEquals(1, latch.getCount());
    }
}
