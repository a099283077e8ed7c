/*
 * When the delete dialog is confirmed, starts deletion of one recording as a coroutine on the main
 * dispatcher, handing DeleteRecordingContinuation the activity and item captured when the dialog
 * was shown.
 */
package app.recording;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.RecordingItem;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * Confirm listener for deleting a single recording. It keeps the activity and item and passes both
 * to DeleteRecordingContinuation.
 */
public final class DeleteRecordingCallback implements DeleteDialog.OnConfirmListener {
    public final MyRecordingActivity activity;
    public final RecordingItem item;


    @Override
    public final void onDeleteConfirmed() {
        // Each confirmation builds a fresh scope; launch returns at once and the deletion runs as
        // its own job, so this method does not wait for it.
        MyRecordingActivity myRecordingActivity = this.activity;

        RecordingItem recordingItem = this.item;

        // Delete the recording in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecordingContinuation(myRecordingActivity, recordingItem));
    }


    public DeleteRecordingCallback(MyRecordingActivity myRecordingActivity, int position, RecordingItem recordingItem) {
        this.activity = myRecordingActivity;
        this.item = recordingItem;
    }
}
