/*
 * Runs one of two click actions, chosen by the integer kind fixed at construction. Kind 0 treats
 * the target as the recordings activity and switches its screen into selection mode: the select
 * button is hidden, the delete-selected button and select-all row are shown, and the adapter is
 * told to enter selection mode. Any other kind treats the target as a calibration dialog and
 * dismisses it.
 */
package app.recording;

import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.CalibrationDialog;
import jalralia.hearingaid.audiblevoice.databinding.ActivityMyRecordingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the recordings-screen branch; every other value falls through to the
     * dialog-dismiss branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch, so it must be a MyRecordingActivity when kind is 0
     * and a CalibrationDialog otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Enter selection mode on the recordings screen
                MyRecordingActivity activity = (MyRecordingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivityMyRecordingBinding binding = activity.binding;
                // Binding is checked again before each use; an unassigned binding fails with
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnSelect = binding.selectBtn;
                Intrinsics.checkNotNullExpressionValue(btnSelect, "selectBtn");
                // These three visibility changes are the reverse of the reset the select-all
                // listeners perform when their checkbox is unchecked.
                btnSelect.setVisibility(View.GONE);
                ActivityMyRecordingBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnDeleteSel = binding2.btnDeleteSel;
                Intrinsics.checkNotNullExpressionValue(btnDeleteSel, "btnDeleteSel");
                btnDeleteSel.setVisibility(View.VISIBLE);

                ActivityMyRecordingBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View llSelectAll = binding3.llSelectAll;
                Intrinsics.checkNotNullExpressionValue(llSelectAll, "llSelectAll");
                llSelectAll.setVisibility(View.VISIBLE);

                RecordingsAdapter adapter = activity.myRecordingAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
                    throw null;
                }
                adapter.setSelectionMode(true);
                return;
            default:
                CalibrationDialog calibrationDialog = (CalibrationDialog) target;
                Intrinsics.checkNotNullParameter(calibrationDialog, "this$0");
                calibrationDialog.dismiss();
                return;
        }
    }

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
