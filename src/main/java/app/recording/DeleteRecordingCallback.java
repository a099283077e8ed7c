package app.recording;

import fa.a0_2;
import fa.l0_2;
import g7.b_2;
import ka.n_2;
import la.c_2;

import models.RecordingItem;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * Confirm listener for deleting a single recording. It keeps the activity and item and passes both
 * to DeleteVideoContinuation.
 */
public final class DeleteRecordingCallback implements DeleteDialog.OnConfirmListener {
    public final MyRecordingActivity activity;
    public final RecordingItem item;


    @Override
    public final void onDeleteConfirmed() {
        int i = MyRecordingActivity.DEFAULT_POSITION;
        MyRecordingActivity myRecordingActivity = this.activity;

        RecordingItem recordingItem = this.item;

        c_2 dispatcher = l0_2.a;

        // Delete the recording in a coroutine
        b_2.h(a0_2.a(n_2.a), new DeleteVideoContinuation(myRecordingActivity, recordingItem, null));
    }


    public DeleteRecordingCallback(MyRecordingActivity myRecordingActivity, int i, RecordingItem recordingItem) {
        this.activity = myRecordingActivity;
        this.item = recordingItem;
    }
}
