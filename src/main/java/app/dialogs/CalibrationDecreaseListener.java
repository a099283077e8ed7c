/*
 * Click handler for a calibration dialog's minus control. It lowers the dialog's savedLevel by
 * one, vibrates, and rewrites both level labels from the dialog's fields.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import jalralia.hearingaid.audiblevoice.databinding.DialogCalibrationBinding;

import jalralia.hearingaid.audiblevoice.dialog.CalibrationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationDecreaseListener implements View.OnClickListener {
    public final CalibrationDialog dialog;

    public final Context context;


    public CalibrationDecreaseListener(final CalibrationDialog dialog, final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        CalibrationDialog calibrationDialog = this.dialog;
        Context dialogContext = this.context;
        int savedLevel = calibrationDialog.savedLevel;
        // Clicks at -40 are ignored, so savedLevel never goes below -40.
        if (savedLevel > -40) {
            savedLevel--;
            CalibrationDialog.vibrate(dialogContext);
            calibrationDialog.savedLevel = savedLevel;
            DialogCalibrationBinding binding = calibrationDialog.binding;
            // A null binding raises Kotlin's uninitialized-property error; the throw after it is
            // never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // savedLevel is an int, so with a numeric maxLevel the two are added before " db" is
            // appended; for example, 60 and -3 give "57 db".
            binding.totalText.setText(calibrationDialog.maxLevel + calibrationDialog.savedLevel + " db");
            binding = calibrationDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Shows the two parts unsummed; for example, level 50 with savedLevel -3 gives "(
            // 50+-3) db".
            binding.sumText.setText(new StringBuilder("( ").append(calibrationDialog.level).append('+')
                    .append(calibrationDialog.savedLevel).append(") db").toString());
        }

    }
}
