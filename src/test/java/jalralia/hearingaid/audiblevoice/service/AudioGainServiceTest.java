/*
 * Drives AudioGainService under Robolectric, feeding its microphone from a ShadowAudioRecord
 * source and collecting everything it writes to an AudioTrack in played. The first test checks
 * that the service goes to the foreground, plays microphone bytes unchanged, stops itself on the
 * STOP_ACTION_SERVICE broadcast and tells the activity with STOP_ACTION_ACTIVITY. The second turns
 * on the autoRecordKey preference, installs an encoder that inverts bytes, and reads the single
 * saved file back as ADTS frames. Both tests poll while they wait, because the service writes
 * audio while the test thread sleeps.
 */
package jalralia.hearingaid.audiblevoice.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.audible.util.AudioUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class AudioGainServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the played bytes in order, and is locked on itself because the listener writes while
     * the test thread reads.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    /**
     * ShadowAudioRecord's source and ShadowAudioTrack's listeners are static, so each test clears
     * them; otherwise the next test would read this test's microphone and still feed this test's
     * played.
     */
    @After
    public void release() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(speaker);
    }

    @Test
    public void playsTheMicrophoneUntilStoppedByBroadcast() throws Exception {
        byte[] heard = {1, 2, 3, 4, 5, 6, 7, 8};
        // Every read returns the same eight bytes, so the service keeps playing copies and only
        // the first eight played bytes are compared.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                System.arraycopy(heard, 0, data, offset, heard.length);
                return heard.length;
            }
        });
        ShadowAudioTrack.addAudioDataListener(speaker);
        ServiceController<AudioGainService> controller = Robolectric.buildService(AudioGainService.class).create().startCommand(0, 1);
        AudioGainService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Polls for up to two seconds (200 × 10 ms) until one full copy has been played.
        for (int i = 0; i < 200 && played.size() < heard.length; i++) {
            Thread.sleep(10);
        }
        synchronized (played) {
            byte[] first = new byte[heard.length];
            // If the wait timed out with fewer than eight bytes, this copy throws and the test
            // fails.
            System.arraycopy(played.toByteArray(), 0, first, 0, heard.length);
            assertArrayEquals(heard, first);
        }

        app.sendBroadcast(new Intent("STOP_ACTION_SERVICE").setPackage(app.getPackageName()));
        // The broadcast reaches the service's receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        boolean told = false;
        // By the time it is destroyed, the service must have announced the stop to the activity
        // with a STOP_ACTION_ACTIVITY broadcast.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            told |= "STOP_ACTION_ACTIVITY".equals(intent.getAction());
        }
        assertTrue(told);
    }

    @Test
    public void autoRecordEncodesWhatItPlaysToAnAdtsFile() throws Exception {
        // Gives the app external storage so that the media folder exists; files left there by
        // earlier runs are deleted so that only this run's recording is counted.
        ShadowEnvironment.addExternalDir("storage");
        File folder = AudioUtils.getExternalMediaDir(app);
        for (File old : folder.listFiles()) {
            old.delete();
        }
        ContextKt.createConfig(app).prefs.edit().putBoolean("autoRecordKey", true).commit();
        // the device's encoder: each buffer of sound becomes a frame of its bytes inverted
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> {
            while (in.hasRemaining()) out.put((byte) ~in.get());
        }));
        // Two reads return 4 and then 6 bytes, and every later read returns 0 once the queue is
        // empty.
        Deque<byte[]> heard = new ArrayDeque<>(Arrays.asList(new byte[]{1, 2, 3, 4}, new byte[]{9, 8, 7, 6, 5, 4}));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                byte[] next = heard.poll();
                if (next == null) return 0;
                System.arraycopy(next, 0, data, offset, next.length);
                return next.length;
            }
        });
        ShadowAudioTrack.addAudioDataListener(speaker);
        ServiceController<AudioGainService> controller = Robolectric.buildService(AudioGainService.class).create().startCommand(0, 1);
        for (int i = 0; i < 200 && played.size() < 10; i++) {
            Thread.sleep(10);
        }
        // Destroying the service ends the recording, so the file is complete before it is read.
        controller.destroy();

        synchronized (played) {
            // The speaker gets the raw input in order, not the encoded frames.
            assertArrayEquals(new byte[]{1, 2, 3, 4, 9, 8, 7, 6, 5, 4}, played.toByteArray());
        }
        File[] recordings = folder.listFiles();
        assertEquals(1, recordings.length);
        assertTrue(recordings[0].getName().matches("ClearAudible_\\d+\\.aac"));
        byte[] file = Files.readAllBytes(recordings[0].toPath());
        List<String> frames = new ArrayList<>();
        // Walks the ADTS frames. Each frame starts with the 12-bit sync word 0xFFF and carries a
        // 13-bit frame length built from the low 2 bits of byte 3, all of byte 4 and the top 3
        // bits of byte 5. That length includes the 7-byte header, so the payload runs from byte 7
        // up to the length; the 4-byte read gives a length of 11.
        for (int at = 0; at < file.length; ) {
            assertEquals(0xFFF, (file[at] & 0xFF) << 4 | (file[at + 1] & 0xF0) >> 4);
            int length = (file[at + 3] & 3) << 11 | (file[at + 4] & 0xFF) << 3 | (file[at + 5] & 0xFF) >> 5;
            frames.add(Arrays.toString(Arrays.copyOfRange(file, at + 7, at + length)));
            at += length;
        }
        // Each microphone read became one frame of inverted bytes: ~1 is -2 and ~9 is -10.
        assertEquals(Arrays.asList("[-2, -3, -4, -5]", "[-10, -9, -8, -7, -6, -5]"), frames);
    }
}
