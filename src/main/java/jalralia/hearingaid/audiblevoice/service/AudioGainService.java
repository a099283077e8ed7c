/*
 * Runs a loop on its own thread that reads 16-bit mono PCM at 44100 Hz from the microphone and
 * writes each chunk straight to an AudioTrack. When the autoRecordKey preference is on, the same
 * chunks also feed an AAC encoder whose frames go to a file behind ADTS headers. The running flag
 * is shared between the main thread and the loop: onStartCommand sets it and starts the thread
 * once, and onDestroy clears it, waits for the loop to end, then flushes the encoder and closes
 * the file. A broadcast receiver lets other components stop the service and report whether an
 * activity is showing, which decides whether a stop notice is sent back.
 */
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
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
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
 * until it is stopped, and with auto record on also encodes what it plays to an .aac (ADTS) file in
 * the recordings folder.
 */
public class AudioGainService extends Service {
    private static final int SAMPLE_RATE = 44100;
    /**
     * The smallest capture buffer the device allows for this format. It sizes both the read chunk
     * and the encoder's max input, so every chunk fits in one encoder input buffer.
     */
    private final int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

    /**
     * Volatile because onDestroy clears it on the main thread while the amplifier thread polls it.
     */
    private volatile boolean running;
    /**
     * Starts true, so the stop notice is sent unless a CHECK_RUNNING_ACTIVITY broadcast has
     * reported false.
     */
    private boolean activityRunning = true;
    private Thread amplifier;
    /**
     * Stays null unless startRecording succeeded; the amplifier and onDestroy skip all encoding
     * while it is null.
     */
    private MediaCodec encoder;
    private FileOutputStream recording;
    /**
     * Count of PCM bytes queued so far, used to stamp each input buffer's presentation time.
     */
    private long encoded;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("STOP_ACTION_SERVICE".equals(intent.getAction())) {
                stopSelf();
            } else {
                // The only other action the filter lets through is CHECK_RUNNING_ACTIVITY; a
                // missing STATUS extra counts as false.
                activityRunning = intent.getBooleanExtra("STATUS", false);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("STOP_ACTION_SERVICE");
        filter.addAction("CHECK_RUNNING_ACTIVITY");
        // Registered in onCreate and removed in onDestroy, so it lives as long as the service; not
        // exported, so broadcasts from other apps do not reach it.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("audio_gain", getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW));
        // startForeground runs on every start command, so a repeated start refreshes the
        // notification, while the running check below keeps a single amplifier thread.
        startForeground(1, new NotificationCompat.Builder(this, "audio_gain")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.hearing_aid_on))
                .build());
        if (!running) {
            running = true;
            // The encoder is ready before the amplifier's first buffer
            if (ContextKt.createConfig(this).prefs.getBoolean("autoRecordKey", false)) {
                startRecording();
            }
            amplifier = new Thread(this::amplify, "AudioGainService");
            amplifier.start();
        }
        // Not sticky: if the system kills the service, it is not recreated.
        return START_NOT_STICKY;
    }

    /** Plays the microphone on the music stream until the service stops. */
    private void amplify() {
        AudioRecord microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        AudioTrack speaker = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
                AudioTrack.MODE_STREAM);
        // One buffer is reused for every read; its bytes are copied into the track and the encoder
        // before the next read overwrites them.
        byte[] buffer = new byte[size];
        microphone.startRecording();
        speaker.play();
        while (running) {
            int read = microphone.read(buffer, 0, buffer.length);
            // A result of zero, or a negative error code from read, skips the chunk instead of
            // passing it on.
            if (read > 0) {
                speaker.write(buffer, 0, read);
                if (encoder != null) {
                    encode(buffer, read, 0);
                }
            }
        }
        // Capture and playback are released on this thread only after running goes false, so
        // onDestroy's join also waits for this cleanup.
        microphone.stop();
        microphone.release();
        speaker.stop();
        speaker.release();
    }

    private void startRecording() {
        // One channel at the capture rate, so the encoder's input format matches the microphone's
        // PCM.
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, size);
        try {
            MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            recording = new FileOutputStream(AudioUtils.createRecordingPath(this));
            // encoder is assigned only after start succeeds, so a failure in any step above leaves
            // it null and the hearing aid plays without encoding.
            codec.start();
            encoder = codec;
        } catch (IOException | RuntimeException e) {
            Log.e("AudioGainService", "Recording could not start", e);
        }
    }

    /**
     * Hands length bytes of sound to the encoder, then writes each AAC frame it has ready to the
     * recording behind its ADTS header. At the end of the stream it waits for the last frame.
     */
    private void encode(byte[] sound, int length, int flags) {
        // Blocks until the codec frees an input buffer, so a slow encoder also slows the amplifier
        // loop.
        int input = encoder.dequeueInputBuffer(-1);
        encoder.getInputBuffer(input).put(sound, 0, length);
        // At two bytes per 16-bit mono sample, bytes turn into microseconds as bytes × 1,000,000 /
        // (2 × 44100). After 88200 bytes the next buffer is stamped 88200 × 500000 / 44100 =
        // 1,000,000 µs, one second.
        encoder.queueInputBuffer(input, 0, length, encoded * 500000 / SAMPLE_RATE, flags);
        encoded += length;
        MediaCodec.BufferInfo frame = new MediaCodec.BufferInfo();
        int output;
        // In normal calls the timeout is 0, so the loop drains only frames already waiting and
        // stops at INFO_TRY_AGAIN_LATER. With the end-of-stream flag it keeps polling in 10 ms
        // waits, whatever the try-again results, until the last frame arrives.
        while ((output = encoder.dequeueOutputBuffer(frame, flags == 0 ? 0 : 10000)) != MediaCodec.INFO_TRY_AGAIN_LATER
                || flags != 0) {
            // Negative results, such as a format or buffer change, carry no data and are not
            // released.
            if (output < 0) {
                continue;
            }
            // Codec config data is not written, because each ADTS header already carries the
            // profile, rate and channels.
            if ((frame.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && frame.size > 0) {
                // ADTS: sync word, MPEG-4 without CRC, AAC LC, 44100 Hz (index 4), mono, frame length
                int frameLength = 7 + frame.size;
                byte[] adts = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | frameLength >> 11),
                        (byte) (frameLength >> 3), (byte) (frameLength << 5 | 0x1F), (byte) 0xFC};
                byte[] aac = new byte[frame.size];
                encoder.getOutputBuffer(output).get(aac);
                try {
                    recording.write(adts);
                    recording.write(aac);
                } catch (IOException e) {
                    Log.e("AudioGainService", "Recording not written", e);
                }
            }
            // The output buffer goes back to the codec whether or not its bytes were written;
            // otherwise the codec would run out of output buffers.
            encoder.releaseOutputBuffer(output, false);
            // Only the end-of-stream call reaches this; normal calls leave through the try-again
            // check.
            if ((frame.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag first lets the amplifier leave its loop, so the join below can finish.
        running = false;
        if (encoder != null) {
            try {
                // the amplifier hands the encoder no more sound, so the stream ends here
                amplifier.join();
                // An empty input with the end-of-stream flag makes the encoder emit its remaining
                // frames, and encode waits for them before stop and release.
                encode(new byte[0], 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                encoder.stop();
                encoder.release();
                recording.close();
            } catch (InterruptedException e) {
                Log.e("AudioGainService", "Recording not ended", e);
            } catch (IOException e) {
                Log.e("AudioGainService", "Recording not closed", e);
            }
        }
        unregisterReceiver(receiver);
        // Sends the stop notice only to this package, and only while an activity was last reported
        // running.
        if (activityRunning) {
            Intent stopped = new Intent("STOP_ACTION_ACTIVITY");
            stopped.setPackage(getPackageName());
            sendBroadcast(stopped);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started, not bound: binding is not supported.
        return null;
    }
}
