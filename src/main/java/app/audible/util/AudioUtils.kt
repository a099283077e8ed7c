@file:JvmName("AudioUtils")

package app.audible.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import jalralia.hearingaid.audiblevoice.R
import jalralia.hearingaid.audiblevoice.service.AudioGainService
import java.io.File
import app.model.Fact

private const val AUDIBLE_RECORDINGS_DIRECTORY = "Clear Audible Tool"
private const val AUDIBLE_RECORDING_FILE_PREFIX = "ClearAudible_"
private const val RECORDING_FILE_EXTENSION = ".aac"
private const val SOUND_METER_DIRECTORY = "SoundMeter"
private const val SOUND_METER_FILE_NAME = "temp.amr"


/**
 * returns full path of the audible recording file, (where our audio recording file will be saved).
 * If creation/access of the file fails, it simply returns empty string
 *
 * @param context of our [AudioGainService]
 * @return full path of the audible recording file
 */
fun createRecordingPath(context: AudioGainService): String {
    // The millisecond timestamp keeps names distinct, e.g. "ClearAudible_12345.aac"; two calls
    // within the same millisecond produce the same path.
    val fileName =
        AUDIBLE_RECORDING_FILE_PREFIX + System.currentTimeMillis() + RECORDING_FILE_EXTENSION
    val audibleRecordingFile = try {
        // If the directory is null, File treats the name as a relative path, so a non-empty
        // relative path is returned rather than "".
        File(context.getExternalMediaDir(), fileName)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // An empty string results only when building the File throws.
    return audibleRecordingFile?.absolutePath ?: ""
}

/**
 * returns path of the temporary audio file 'temp.amr' inside the 'SoundMeter' cache directory.
 * Creates the directories (if they don't exist) before returning the temp audio file
 *
 * @return path of the temp sound meter audio file
 */
fun Context.getSoundMeterTempPath(): String {
    val parentDirectory = File(
        cacheDir.toString() + File.separator + SOUND_METER_DIRECTORY
    )
    // The result of mkdirs is not checked; only the directories are made here, the temp file
    // itself is not created.
    if (!parentDirectory.exists()) {
        parentDirectory.mkdirs()
    }
    val tempAudioFile = File(parentDirectory, SOUND_METER_FILE_NAME)
    return tempAudioFile.absolutePath
}

/**
 * logs a 'screen_view' event with the activity's simple class name as parameter 'screen_name'
 * @param activity this as activity
 */
fun logScreenView(activity: Activity){
    val params = Bundle()
    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.javaClass.simpleName)
    FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
}

/**
 * returns the list of facts, each with an image, a title and a description
 */
fun Context.getFacts(): ArrayList<Fact> {
    // A new list is built on each call, ordered fact 1 to 14, with strings resolved for the
    // context's current configuration.
    return arrayListOf(
        Fact(
            image = R.drawable.fact_1,
            title = getString(R.string.title_fact_1),
            description = getString(R.string.message_fact_1),
        ), Fact(
            image = R.drawable.fact_2,
            title = getString(R.string.title_fact_2),
            description = getString(R.string.message_fact_2)
        ), Fact(
            image = R.drawable.fact_3,
            title = getString(R.string.title_fact_3),
            description = getString(R.string.message_fact_3)
        ), Fact(
            image = R.drawable.fact_4,
            title = getString(R.string.title_fact_4),
            description = getString(R.string.message_fact_4)
        ), Fact(
            image = R.drawable.fact_5,
            title = getString(R.string.title_fact_5),
            description = getString(R.string.message_fact_5)
        ), Fact(
            image = R.drawable.fact_6,
            title = getString(R.string.title_fact_6),
            description = getString(R.string.message_fact_6)
        ), Fact(
            image = R.drawable.fact_7,
            title = getString(R.string.title_fact_7),
            description = getString(R.string.message_fact_7)
        ), Fact(
            image = R.drawable.fact_8,
            title = getString(R.string.title_fact_8),
            description = getString(R.string.message_fact_8)
        ), Fact(
            image = R.drawable.fact_9,
            title = getString(R.string.title_fact_9),
            description = getString(R.string.message_fact_9)
        ), Fact(
            image = R.drawable.fact_10,
            title = getString(R.string.title_fact_10),
            description = getString(R.string.message_fact_10)
        ), Fact(
            image = R.drawable.fact_11,
            title = getString(R.string.title_fact_11),
            description = getString(R.string.message_fact_11)
        ), Fact(
            image = R.drawable.fact_12,
            title = getString(R.string.title_fact_12),
            description = getString(R.string.message_fact_12)
        ), Fact(
            image = R.drawable.fact_13,
            title = getString(R.string.title_fact_13),
            description = getString(R.string.message_fact_13)
        ), Fact(
            image = R.drawable.fact_14,
            title = getString(R.string.title_fact_14),
            description = getString(R.string.message_fact_14)
        )
    )
}

/**
 * does nothing with the message; it is not recorded anywhere
 *
 * @param message message to be logged
 */
fun logMessage(message: String) {
}

/**
 * retrieves the folder 'Clear Audible Tool' inside the first external media directory. if it doesn't exist, the
 * method will create the folder itself and return the file object of the folder
 *
 * @return file of the folder. null if it could not be resolved
 */
fun Context.getExternalMediaDir(): File? {
    var audibleToolDirectory: File? = null
    try {
        // Index 0 is the primary volume; an empty array throws and is caught, leaving null, while
        // a null entry yields a relative folder.
        audibleToolDirectory =
            File(externalMediaDirs[0], AUDIBLE_RECORDINGS_DIRECTORY)
        if (!audibleToolDirectory.exists()) {
            // The result of mkdirs is ignored, so the returned folder may not exist.
            audibleToolDirectory.mkdirs() // create the folder
        }
    } catch (e: Exception) {
        // ignored: whatever was resolved so far is returned
    }
    // Once the File is built, a later failure still returns it rather than null.
    return audibleToolDirectory
}

/**
 * checks if [AudioGainService] is currently running or not
 *
 * @return true if [AudioGainService] is running, false otherwise
 */
fun Context.isAudioServiceRunning(): Boolean {
    // Matches on the fully qualified class name of AudioGainService.
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
        Integer.MAX_VALUE
    )
        .any { serviceInfo ->
            AudioGainService::class.java.name == serviceInfo.service.className
        }

}
