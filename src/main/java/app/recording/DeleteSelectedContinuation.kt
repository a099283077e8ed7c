package app.recording

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedContinuation(private val activity: MyRecordingActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // File deletion runs on IO; the list removal, empty-state and selection-mode updates run
        // after, on the caller's context (the main thread, which the adapter reads on).
        withContext(Dispatchers.IO) {
            val selected =
                activity.selectedRecordings
            selected.forEach { file ->
                val f = File(file.path)
                if (f.exists()) f.delete()
            }
        }
        // A failed or skipped delete still removes the item from the list.
        activity.selectedRecordings.forEach { activity.recordings.remove(it) }
        activity.selectedRecordings.clear()
        MyRecordingActivity.updateEmptyState(activity)
        MyRecordingActivity.exitSelectionMode(activity)
    }
}
