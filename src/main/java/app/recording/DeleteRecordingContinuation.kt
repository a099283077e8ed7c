package app.recording

import app.model.RecordingItem
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteRecordingContinuation(
    private val activity: MyRecordingActivity,
    private val recording: RecordingItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Delete file on IO thread
        withContext(Dispatchers.IO) {
            val file = File(recording.path)
            if (file.exists()) {
                file.delete()
            }
        }
        // The item leaves the list even if the file was missing or delete failed, on the main
        // thread, in the same step as the redraw.
        activity.recordings.remove(recording)
        MyRecordingActivity.updateEmptyState(activity)
        // Runs after the IO block returns, on the caller's context; the whole adapter is redrawn
        // rather than one position.
        activity.myRecordingAdapter.recordings =
            activity.recordings
        activity.myRecordingAdapter.notifyDataSetChanged()
    }
}
