/*
 * Measures the microphone level while the screen is in the foreground and shows it in dB. Between
 * onResume and onPause it reads 16-bit mono samples at 44100 Hz and, every 200 ms on the main
 * thread, turns the latest batch into a dB figure. The measure runnable reposts itself, so onPause
 * must remove it before stopping and releasing the recorder; onResume builds a new recorder each
 * time. level and maxLevel hold the raw values given to the calibration dialog, and the saved
 * calibrationKey offset is added only for display.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.audible.util.AudioUtils;
import app.recording.SoundMeterClickListener;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.dialog.CalibrationDialog;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

/**
 * Measures the microphone level while shown and shows it in dB with the calibration offset added.
 */
public final class SoundMeterActivity extends AppCompatActivity {
    /**
     * The starting value of both level and maxLevel before the first non-empty batch.
     */
    public static final int INITIAL_LEVEL = 0;
    private static final int SAMPLE_RATE = 44100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioRecord microphone;
    private short[] samples;
    private TextView levelText;
    private TextView maxText;
    public int level = INITIAL_LEVEL;
    public int maxLevel = INITIAL_LEVEL;

    private final Runnable measure = new Runnable() {
        @Override
        public void run() {
            // A non-blocking read returns at once with whatever samples are ready, so the main
            // thread never waits. Zero or a negative error code skips the update but still
            // reposts.
            int read = microphone.read(samples, 0, samples.length, AudioRecord.READ_NON_BLOCKING);
            if (read > 0) {
                // Example: a batch of zeros gives sum 0, log10(0) is negative infinity, Math.round
                // turns that into Long.MIN_VALUE, and Math.max clamps it to 0 dB. An RMS of 100
                // gives 40 dB.
                double sum = 0;
                for (int i = 0; i < read; i++) {
                    // Squaring as a double keeps the running sum from overflowing; one sample
                    // squared can reach 1073741824.
                    sum += (double) samples[i] * samples[i];
                }
                // 20 log10 of the RMS amplitude: full scale (32767) reads about 90 dB.
                level = (int) Math.max(0, Math.round(20 * Math.log10(Math.sqrt(sum / read))));
                // maxLevel is the highest raw level since the activity was created; resuming does
                // not reset it.
                maxLevel = Math.max(maxLevel, level);
                // The offset is read from preferences on every tick, so a new calibration shows at
                // the next update. It defaults to CalibrationDialog.DEFAULT_LEVEL.
                int offset = ContextKt.createConfig(SoundMeterActivity.this).prefs.getInt("calibrationKey", CalibrationDialog.DEFAULT_LEVEL);
                levelText.setText((level + offset) + " dB");
                maxText.setText(getString(R.string.max_level, maxLevel + offset));
            }
            // The runnable reposts whether or not samples were read, so the loop runs until
            // onPause removes it.
            handler.postDelayed(this, 200);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_meter);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SoundMeterClickListener(this));
        levelText = findViewById(R.id.levelText);
        maxText = findViewById(R.id.maxText);
        // The dialog receives the raw level and maxLevel as they are at the moment of the tap.
        findViewById(R.id.calibrateBtn).setOnClickListener(v -> new CalibrationDialog(this, level, maxLevel).show());
        findViewById(R.id.dbInfoBtn).setOnClickListener(v -> startActivity(new Intent(this, SoundMeterInfoActivity.class)));
        AudioUtils.logScreenView(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The smallest buffer, in bytes, that AudioRecord accepts for these rate, channel and
        // encoding settings.
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        // Each 16-bit sample takes 2 bytes, so size / 2 shorts hold one minimum buffer.
        samples = new short[size / 2];
        microphone.startRecording();
        // The first measurement runs on the next turn of the main loop, and then every 200 ms.
        handler.post(measure);
    }

    @Override
    public final void onPause() {
        // Removing the callback first ensures no queued run reads from the recorder after it is
        // released.
        handler.removeCallbacks(measure);
        microphone.stop();
        microphone.release();
        super.onPause();
    }
}
