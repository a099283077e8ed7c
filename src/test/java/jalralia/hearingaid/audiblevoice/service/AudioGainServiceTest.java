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

@RunWith(RobolectricTestRunner.class)
public class AudioGainServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    @After
    public void release() {
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(speaker);
    }

    @Test
    public void playsTheMicrophoneUntilStoppedByBroadcast() throws Exception {
        byte[] heard = {1, 2, 3, 4, 5, 6, 7, 8};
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
        for (int i = 0; i < 200 && played.size() < heard.length; i++) {
            Thread.sleep(10);
        }
        synchronized (played) {
            byte[] first = new byte[heard.length];
            System.arraycopy(played.toByteArray(), 0, first, 0, heard.length);
            assertArrayEquals(heard, first);
        }

        app.sendBroadcast(new Intent("STOP_ACTION_SERVICE").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        boolean told = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            told |= "STOP_ACTION_ACTIVITY".equals(intent.getAction());
        }
        assertTrue(told);
    }

    @Test
    public void autoRecordSavesAnAacRecording() {
        ShadowEnvironment.addExternalDir("storage");
        File folder = AudioUtils.getExternalMediaDir(app);
        for (File old : folder.listFiles()) {
            old.delete();
        }
        ContextKt.createConfig(app).prefs.edit().putBoolean("autoRecordKey", true).commit();
        ServiceController<AudioGainService> controller = Robolectric.buildService(AudioGainService.class).create().startCommand(0, 1);
        File[] recordings = folder.listFiles();
        assertEquals(1, recordings.length);
        assertTrue(recordings[0].getName().matches("ClearAudible_\\d+\\.aac"));
        controller.destroy();
    }
}
