/*
 * Exercises CipherProvider and TableReader under Robolectric. It covers cipher creation by
 * transformation name, the flag a CipherProvider of a given kind returns, the main-thread check,
 * and how TableReader reads shorts from a shared buffer. TableReader's constructor also sets up
 * the static CipherProvider.instance.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.measurement.q9_2;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferTest {

    @Test
    public void ciphersAreMadeByTransformationFromAnyOrTheGivenProvider() throws Exception {
        CipherProvider provider = new CipherProvider();
        // With a null provider, the cipher comes from any installed provider that supports the
        // transformation.
        Cipher any = (Cipher) provider.getCipher("AES/CBC/PKCS5Padding", null);
        assertEquals("AES/CBC/PKCS5Padding", any.getAlgorithm());
        // Given a provider, the cipher must come from that same provider.
        Cipher given = (Cipher) provider.getCipher("AES/CBC/PKCS5Padding", any.getProvider());
        assertSame(any.getProvider(), given.getProvider());
        try {
            // An unknown transformation name surfaces as NoSuchAlgorithmException rather than a
            // null result.
            provider.getCipher("NoSuchCipher", null);
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
    }

    @Test
    public void theKindPicksTheFlag() {
        // Kind 13 narrows its long flag to the low 32 bits.
        q9_2.w.get().o = 0x1_0000_0005L;
        assertEquals(5, new CipherProvider(13).get());
    }

    @Test
    public void onlyTheMainThreadIsTheMainThread() throws Exception {
        // Robolectric runs the test on its main looper thread, so the check is true here and false
        // on a newly started thread.
        assertTrue(CipherProvider.isMainThread());
        AtomicBoolean onWorker = new AtomicBoolean(true);
        Thread worker = new Thread(() -> onWorker.set(CipherProvider.isMainThread()));
        worker.start();
        worker.join();
        assertFalse(onWorker.get());
    }

    @Test
    public void shortsAreReadFromOffsetOnlyBelowTheLimitAndTheSharedProviderIsMadeOnce() {
        // Clearing the static first shows that constructing a TableReader creates the shared
        // provider when none exists, and reuses it afterwards.
        CipherProvider.instance = null;
        TableReader reader = new TableReader();
        CipherProvider shared = CipherProvider.instance;
        assertNotNull(shared);
        new TableReader();
        assertSame(shared, CipherProvider.instance);

        reader.buffer = ByteBuffer.allocate(16).putShort(10, (short) 0x1234);
        reader.offset = 8;
        reader.limit = 4;
        // The read position is offset plus index, so index 2 reads at 8 + 2 = 10, where 0x1234 was
        // put.
        assertEquals(0x1234, reader.readShort(2));
        // An index equal to the limit (4) is not below it, so the read gives 0 instead of touching
        // the buffer.
        assertEquals(0, reader.readShort(4));
    }
}
