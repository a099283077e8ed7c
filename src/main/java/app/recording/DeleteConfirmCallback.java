package app.recording;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * Confirm listener for deleting the selected recordings. It only hands the activity to
 * DeleteSelectedContinuation.
 */
public final class DeleteConfirmCallback implements DeleteDialog.OnConfirmListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onDeleteConfirmed() {
        final MyRecordingActivity myRecordingActivity = this.activity;

        // Delete the selected recordings in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSelectedContinuation(myRecordingActivity));
    }

    public DeleteConfirmCallback(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
