package jalralia.hearingaid.audiblevoice.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.audible.util.AudioUtils;

import java.io.FileOutputStream;
import java.io.IOException;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

/**
 * The hearing aid: a foreground service that plays what the microphone hears on the music stream
 * until it is stopped, and with auto record on also records it to an .aac file in the recordings
 * folder.
 */
public class AudioGainService extends Service {
    private static final int SAMPLE_RATE = 44100;

    private volatile boolean running;
    private boolean activityRunning = true;
    private Thread amplifier;
    private MediaRecorder recorder;
    private FileOutputStream recording;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("STOP_ACTION_SERVICE".equals(intent.getAction())) {
                stopSelf();
            } else {
                activityRunning = intent.getBooleanExtra("STATUS", false);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("STOP_ACTION_SERVICE");
        filter.addAction("CHECK_RUNNING_ACTIVITY");
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("audio_gain", getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new NotificationCompat.Builder(this, "audio_gain")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.hearing_aid_on))
                .build());
        if (!running) {
            running = true;
            amplifier = new Thread(this::amplify, "AudioGainService");
            amplifier.start();
            if (ContextKt.createConfig(this).prefs.getBoolean("autoRecordKey", false)) {
                startRecording();
            }
        }
        return START_NOT_STICKY;
    }

    /** Plays the microphone on the music stream until the service stops. */
    private void amplify() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        AudioTrack speaker = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
                AudioTrack.MODE_STREAM);
        byte[] buffer = new byte[size];
        microphone.startRecording();
        speaker.play();
        while (running) {
            int read = microphone.read(buffer, 0, buffer.length);
            if (read > 0) {
                speaker.write(buffer, 0, read);
            }
        }
        microphone.stop();
        microphone.release();
        speaker.stop();
        speaker.release();
    }

    private void startRecording() {
        try {
            recording = new FileOutputStream(AudioUtils.createRecordingPath(this));
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recording.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e("AudioGainService", "Recording could not start", e);
        }
    }

    @Override
    public void onDestroy() {
        running = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when nothing was recorded yet
                Log.e("AudioGainService", "Recording stopped empty", e);
            }
            recorder.release();
            try {
                recording.close();
            } catch (IOException e) {
                Log.e("AudioGainService", "Recording not closed", e);
            }
        }
        unregisterReceiver(receiver);
        if (activityRunning) {
            Intent stopped = new Intent("STOP_ACTION_ACTIVITY");
            stopped.setPackage(getPackageName());
            sendBroadcast(stopped);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
