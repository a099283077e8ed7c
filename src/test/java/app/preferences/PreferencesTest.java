/*
 * Checks two DataStore helpers by driving their suspending calls from Java through runBlocking.
 * EditContinuation is expected to apply an edit block to a mutable copy of the given preferences
 * and to leave the input untouched. DelegatingDataStore wraps a file-backed preferences store, and
 * its updateData result is expected to come back frozen. A transform that returns a Preferences
 * which is not MutablePreferences is expected to fail with ClassCastException.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private static final Preferences.Key<Integer> KEY = PreferencesKeys.intKey("n");

    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation<Object>) c));
    }

    @Test
    public void editContinuationChangesAnUnfrozenCopy() throws Exception {
        MutablePreferences original = PreferencesFactory.createMutable();
        original.set(KEY, 1);
        EditContinuation edit = new EditContinuation((m, c) -> {
            m.set(KEY, 2);
            return Unit.INSTANCE;
        });
        MutablePreferences copy = run(c -> edit.invoke(original, c));
        // The original still holds 1 while the copy holds 2, so the edit ran on a copy.
        assertEquals(Integer.valueOf(1), original.get(KEY));
        assertEquals(Integer.valueOf(2), copy.get(KEY));
        // Setting a value on the returned copy must not throw, so the copy is not frozen.
        copy.set(KEY, 3);
    }

    @Test
    public void delegatingStoreSavesAFrozenResult() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "test.preferences_pb");
        // The backing file lives in the test application's files directory.
        DataStore<Preferences> real = DataStoreFactory.INSTANCE.create(PreferencesSerializer.INSTANCE, () -> file);
        DelegatingDataStore store = new DelegatingDataStore(real);
        Preferences saved = run(c -> store.updateData((p, c2) -> {
            MutablePreferences m = p.toMutablePreferences();
            m.set(KEY, 5);
            return m;
        }, c));
        assertEquals(Integer.valueOf(5), saved.get(KEY));
        // The saved result is frozen, so mutating it after the cast throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ((MutablePreferences) saved).set(KEY, 6));

        Preferences plain = new Preferences() {
            @Override public <T> boolean contains(Key<T> key) { return false; }
            @Override public <T> T get(Key<T> key) { return null; }
            @Override public Map<Key<?>, Object> asMap() { return Collections.emptyMap(); }
        };
        // An anonymous Preferences that is not mutable makes updateData throw ClassCastException,
        // which surfaces through runBlocking.
        assertThrows(ClassCastException.class, () -> run(c -> store.updateData((p, c2) -> plain, c)));
    }
}
