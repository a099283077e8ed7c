package app.recording;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;

/**
 * Confirm listener for deleting the selected recordings. It only hands the activity to
 * DeleteAudioContinuation.
 */
public final class DeleteConfirmCallback implements DeleteDialog.OnConfirmListener {
    public final MyRecordingActivity activity;

    @Override
    public final void onDeleteConfirmed() {
        int i = MyRecordingActivity.DEFAULT_POSITION;
        final MyRecordingActivity myRecordingActivity = this.activity;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // Delete the selected recordings in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAudioContinuation(myRecordingActivity));
    }

    public DeleteConfirmCallback(MyRecordingActivity myRecordingActivity) {
        this.activity = myRecordingActivity;
    }
}
