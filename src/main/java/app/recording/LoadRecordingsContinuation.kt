/*
 * Rebuilds the activity's recordings list from the .aac files in the external media directory,
 * after sorting them with FileLastModifiedComparator. Each file's duration is read through
 * MediaMetadataRetriever using a FileProvider URI and formatted as text. The scan runs on whatever
 * context invokes this, and only the final step switches to Main to hide the progress indicator,
 * toggle the ad layout and refresh the adapter and empty state.
 */
package app.recording

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.core.content.FileProvider
import app.audible.util.getExternalMediaDir
import app.model.RecordingItem
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRecordingsContinuation(private val activity: MyRecordingActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first means a missing or unlistable folder still ends with an empty list, which
        // the Main block below reports.
        activity.recordings.clear()

        val folder: File? = activity.getExternalMediaDir()
        val files = folder?.listFiles()

        if (files != null) {
            Arrays.sort(files, FileLastModifiedComparator())

            for (file in files) {
                // The match ignores case, so "A.AAC" is included, while any other file or folder
                // is skipped.
                if (!file.name.endsWith(".aac", ignoreCase = true)) continue

                val fileName = file.name
                // Stays empty if reading the metadata throws, so such a recording is still listed,
                // just with a blank duration.
                var durationStr = ""

                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(
                        activity,
                        FileProvider.getUriForFile(
                            activity,
                            "jalralia.hearingaid.audiblevoice.provider",
                            file
                        )
                    )
                    // A null duration gives 0, which formats as "00 : 00".
                    val millis = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )?.toInt() ?: 0

                    // For example, 3725000 ms gives 5 seconds, 2 minutes and 1 hour, and hours
                    // wrap at 24.
                    val seconds = millis / 1000 % 60
                    val minutes = millis / (60 * 1000) % 60
                    val hours = millis / (60 * 60 * 1000) % 24

                    val secondString =
                        if (seconds < 10) "0$seconds" else "$seconds"
                    val minuteString =
                        if (minutes < 10) "0$minutes" else "$minutes"
                    val hourString =
                        if (hours < 10) "0$hours" else "$hours"

                    // That example becomes "01 : 02 : 05", while 65000 ms, under an hour, becomes
                    // "01 : 05".
                    durationStr = if (hours > 0) {
                        "$hourString : $minuteString"
                    } else {
                        minuteString
                    }
                    durationStr += " : $secondString"

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs in finally so the retriever is released whether reading succeeded or
                    // failed.
                    retriever.release()
                }

                val path = file.absolutePath
                activity.recordings.add(
                    RecordingItem(
                        fileName,
                        durationStr,
                        path
                    )
                )
            }
        }

        withContext(Dispatchers.Main) {
            activity.binding.progressCircular.visibility = View.GONE

            // The ad layout shows only when at least one recording was found.
            activity.binding.adLayout.visibility = if (activity.recordings.isNotEmpty()) View.VISIBLE else View.GONE
             activity.myRecordingAdapter.notifyDataSetChanged()
            MyRecordingActivity.updateEmptyState(activity)

        }
    }
}
