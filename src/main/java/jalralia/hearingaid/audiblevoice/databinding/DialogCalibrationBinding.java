/*
 * Wraps the inflated calibration dialog layout and looks up its two texts and three buttons once,
 * so the dialog reaches them through fields instead of repeated lookups.
 */
package jalralia.hearingaid.audiblevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jalralia.hearingaid.audiblevoice.R;

/**
 * The views of dialog_calibration.
 */
public final class DialogCalibrationBinding {
    public final View root;
    public final TextView totalText;
    public final TextView sumText;
    public final View btnPlus;
    public final View btnMinus;
    public final View btnClose;

    public DialogCalibrationBinding(View root) {
        this.root = root;
        this.totalText = root.findViewById(R.id.totalText);
        this.sumText = root.findViewById(R.id.sumText);
        this.btnPlus = root.findViewById(R.id.btnPlus);
        this.btnMinus = root.findViewById(R.id.btnMinus);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    public static DialogCalibrationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached for the
        // dialog's setContentView to attach, and its XML layout params are not resolved against a
        // parent.
        return new DialogCalibrationBinding(inflater.inflate(R.layout.dialog_calibration, null, false));
    }
}
