/*
 * Handles a tap on the recordings screen by casting its target to MyRecordingActivity. When that
 * activity has selected recordings, the tap shows a delete dialog with a fixed question. The
 * answer is left to a DeleteConfirmCallback built on the same activity.
 */
package app.recording;

import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * The delete-selected click of the recordings screen (kind 1): asks with the delete dialog, then
 * deletes the selected recordings.
 */
public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeleteSelectedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if target is of any other type.
        MyRecordingActivity activity = (MyRecordingActivity) target;
        // With nothing selected, no dialog appears and the tap does nothing.
        if (!activity.selectedRecordings.isEmpty()) {
            DeleteDialog dialog = new DeleteDialog(activity.context);
            dialog.getBinding().tvMessage.setText("Do you want to delete selected recordings?");
            dialog.show();
            dialog.listener = new DeleteConfirmCallback(activity);
        }
    }
}
