/*
 * Seek bar listener that links MainActivity's volume bar to the music stream volume and to the
 * saved volumeProgressKey preference. User drags set the stream volume live and are saved only
 * when the touch ends. Changes made from code are saved right away. Both paths then refresh the
 * progress indicator.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioManager;
import android.widget.SeekBar;

import jalralia.hearingaid.audiblevoice.databinding.ActivityMainBinding;

import jalralia.hearingaid.audiblevoice.activity.MainActivity;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public VolumeSeekListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity activity = this.activity;
        if (fromUser) {
            AudioManager audioManager = activity.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            // The progress value is used directly as the stream volume index, and flag 0 asks for
            // no system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        } else {
            Config config = ContextKt.createConfig(activity);
            config.prefs.edit().putInt("volumeProgressKey", progress).apply();
        }
        MainActivity.updateProgressIndicator(activity);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MainActivity activity = this.activity;
        Config config = ContextKt.createConfig(activity);
        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reading the bar's final position stores a drag once, on release, rather than on every
        // step.
        int progress = binding.volSeekbar.getProgress();
        config.prefs.edit().putInt("volumeProgressKey", progress).apply();
    }
}
