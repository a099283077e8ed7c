package app.recording

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAudioContinuation(private val activity: MyRecordingActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // File deletion and list removal run on IO; the empty-state and selection-mode updates run
        // after, on the caller's context.
        withContext(Dispatchers.IO) {
            val selected =
                activity.selectedRecordings
            selected.forEach { file ->
                val f = File(file.path)
                // A failed or skipped delete still removes the item from the list.
                if (f.exists()) f.delete()
                activity.recordings.remove(file)
            }
            activity.selectedRecordings.clear()
        }
        MyRecordingActivity.updateEmptyState(activity)
        MyRecordingActivity.exitSelectionMode(activity)
    }
}
