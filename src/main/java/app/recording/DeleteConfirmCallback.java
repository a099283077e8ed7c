package app.recording;

import fa.a0_2;
import fa.l0_2;
import g7.b_2;
import ka.n_2;
import la.c_2;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * Confirm listener for deleting the selected recordings. It only hands the activity to
 * DeleteAudioContinuation, with null as the last argument.
 */
public final class DeleteConfirmCallback implements DeleteDialog.OnConfirmListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onDeleteConfirmed() {
        int i = MyRecordingActivity.DEFAULT_POSITION;
        final MyRecordingActivity myRecordingActivity = this.activity;

        c_2 dispatcher = l0_2.a;

        // Delete the selected recordings in a coroutine
        b_2.h(a0_2.a(n_2.a), new DeleteAudioContinuation(myRecordingActivity, null));
    }

    public DeleteConfirmCallback(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
