/*
 * Checks that createMainHandler returns a Handler on the given main looper whose sent messages are
 * marked asynchronous.
 */
package app.threading;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHandlersTest {

    @Test
    public void createMainHandlerGivesAnAsyncMainHandler() {
        Handler handler = MainThreadHandlersKt.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        // The message was obtained without the flag, so it can only come from sending through this
        // handler.
        assertTrue(message.isAsynchronous());
    }
}
