/*
 * Opens with the stored calibration offset and shows the measured level plus that offset. It hands
 * itself to the plus, minus and close listeners, which can reach its public fields. Whatever
 * savedLevel holds at dismissal is written back under calibrationKey.
 */
package jalralia.hearingaid.audiblevoice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.dialogs.CalibrationDecreaseListener;
import app.dialogs.CalibrationIncreaseListener;
import app.recording.ActionClickListener;

import jalralia.hearingaid.audiblevoice.databinding.DialogCalibrationBinding;

import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

/**
 * Sets the sound meter's calibration offset (savedLevel, -40..40 dB) around the level measured when
 * it opened; the offset is kept in the preferences when the dialog closes.
 */
public final class CalibrationDialog extends Dialog {
    /**
     * Offset used when no calibration has been stored yet.
     */
    public static final int DEFAULT_LEVEL = 0;

    public DialogCalibrationBinding binding;
    public int savedLevel;
    public int maxLevel;
    public int level;

    public CalibrationDialog(Context context, int level, int maxLevel) {
        super(context);
        this.level = level;
        this.maxLevel = maxLevel;
        savedLevel = ContextKt.createConfig(context).prefs.getInt("calibrationKey", DEFAULT_LEVEL);
        binding = DialogCalibrationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Integer addition happens before the string join, so maxLevel 70 and savedLevel 5 show as
        // "75 db", not "705 db".
        binding.totalText.setText(maxLevel + savedLevel + " db");
        // With level 60 and savedLevel 5 this reads "( 60+5) db".
        binding.sumText.setText("( " + level + "+" + savedLevel + ") db");
        binding.btnPlus.setOnClickListener(new CalibrationIncreaseListener(this, context));
        binding.btnMinus.setOnClickListener(new CalibrationDecreaseListener(this, context));
        binding.btnClose.setOnClickListener(new ActionClickListener(1, this));
        // Saving on dismiss stores the offset once, whatever closed the dialog; apply() queues the
        // write without blocking the UI thread.
        setOnDismissListener((DialogInterface d) ->
                ContextKt.createConfig(context).prefs.edit().putInt("calibrationKey", savedLevel).apply());
    }

    /**
     * One 50 ms pulse at the device's default strength; VibrationEffect needs API 26 or later.
     */
    public static void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                .vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
