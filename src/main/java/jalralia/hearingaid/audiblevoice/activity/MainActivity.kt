/*
 * Runs the main hearing screen, where a start button switches AudioGainService on and off and a
 * seek bar follows the system music-stream volume. onCreate sets up the binding, registers
 * volumeReceiver, broadcasts that the screen is running, restores the saved volume, and chooses
 * the active or idle look from isAudioServiceRunning(). The bar's range and position track
 * STREAM_MUSIC: hardware volume keys move the bar through the receiver, and onResume writes the
 * saved value back to the stream. Permissions go through EasyPermissions with request codes 1, 2
 * and 4, and a grant for code 1 or 2 resumes the action that asked for it.
 */
package jalralia.hearingaid.audiblevoice.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.snackbar.Snackbar

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

import app.crash.bridge.AdLoadCallbacks
import app.recording.BlankAdListener
import app.recording.MainBackPressCallback
import app.recording.PreDrawLayoutListener
import app.recording.ShowCaseListener
import app.recording.ShowCaseNoOpListener
import app.recording.VolumeSeekListener
import app.audible.util.isAudioServiceRunning
import app.audible.util.logScreenView
import jalralia.hearingaid.audiblevoice.R
import jalralia.hearingaid.audiblevoice.databinding.ActivityMainBinding
import jalralia.hearingaid.audiblevoice.service.AudioGainService
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt.createConfig

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    lateinit var binding: ActivityMainBinding
    /**
     * Always holds this activity. It is used as the Context argument for intents and permission
     * checks.
     */
    lateinit var context: MainActivity

    /**
     * Upper end of the indicator's scale, used by updateProgressIndicator. It stays 0 until
     * something assigns it, and while it is 0 the computed amplitude is 0.
     */
    @JvmField var volumeScale: Int = 0
    lateinit var audioManager: AudioManager
    /**
     * Highest STREAM_MUSIC index on this device, read in onCreate. It becomes the seek bar's max,
     * so bar steps map one-to-one onto volume steps.
     */
    var maxVolume: Int = 0
    lateinit var serviceIntent: Intent

    /**
     * Created on the first start without a wired headset and reused afterwards, so repeated starts
     * show the same snackbar.
     */
    var snackbar: Snackbar? = null

    var nativeAd: NativeAd? = null

    /**
     * Handles two actions. The stop action only resets the UI to idle. A volume change copies the
     * new music-stream index into the bar.
     */
    val volumeReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                when (intent?.action) {
                    "STOP_ACTION_ACTIVITY" -> setIdleState()
                    "android.media.VOLUME_CHANGED_ACTION" -> {
                        // The safe calls make streamType null when the intent has no extras. A
                        // null never equals STREAM_MUSIC, so the bar is left alone in that case.
                        val streamType = intent?.extras?.getInt("android.media.EXTRA_VOLUME_STREAM_TYPE")
                        val oldVolume = intent?.extras?.getInt("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE") ?: 0
                        val newVolume = intent?.extras?.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE") ?: 0
                        // Volume changes on other streams, such as ring or alarm, are ignored.
                        // Broadcasts that leave the value unchanged are also skipped, so the bar
                        // is not rewritten needlessly.
                        if (streamType == AudioManager.STREAM_MUSIC && oldVolume != newVolume) {
                            binding.volSeekbar.progress = newVolume
                        }
                    }
                }
            }
        }

    companion object {
        @JvmStatic
        fun updateProgressIndicator(activity: MainActivity) {
            val maxVolAmp = activity.volumeScale
            val binding = activity.binding
            // Multiplication comes before the integer division so precision is kept. For example,
            // progress 7, max 15 and volumeScale 300 give 7*300/15 = 140, whereas dividing first
            // would give 0.
            val volAmp = (binding.volSeekbar.progress * maxVolAmp) / binding.volSeekbar.max
            // The text shows the raw volume step, while progressX receives the value scaled to
            // volumeScale.
            binding.seekProgressIndic.text = binding.volSeekbar.progress.toString()
            binding.seekProgressIndic.progressX = volAmp
            binding.seekProgressIndic.invalidate()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@MainActivity
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        serviceIntent = Intent(context, AudioGainService::class.java)
        onBackPressedDispatcher.addCallback(MainBackPressCallback(this))

        val filter = IntentFilter().apply {
            addAction("STOP_ACTION_ACTIVITY")
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        // The activity's own registerReceiver; with RECEIVER_NOT_EXPORTED other apps
        // cannot send this receiver the stop action.
        registerReceiver(volumeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

        // Tells receivers inside this package that the screen is alive. onDestroy sends the
        // matching STATUS false. setPackage limits delivery to this app.
        val statusIntent = Intent("CHECK_RUNNING_ACTIVITY")
        statusIntent.putExtra("STATUS", true)
        statusIntent.setPackage("jalralia.hearingaid.audiblevoice")
        sendBroadcast(statusIntent)

        setSupportActionBar(binding.toolbar)

        // Inflating the menu here makes the soundmeter and hearingFacts items exist in the
        // toolbar, which the tap targets below need before they can be anchored.
        binding.toolbar.inflateMenu(R.menu.mainscreen_tool)
        // The tutorial overlays appear only while "showCaseKey" is false. Nothing in this method
        // sets that flag.
        if (!createConfig(this).prefs.getBoolean("showCaseKey", false)) {
            val title = getString(R.string.menu_soundshowcase_title)
            val description = getString(R.string.menu_soundshowcase_desc)
            val showCase = TapTarget.forToolbarMenuItem(binding.toolbar, R.id.soundmeter, title, description)
            showCase.cancelable(false)
            showCase.outerCircleColor(R.color.cl_yellow)
            showCase.targetCircleColor(R.color.cl_yellow)
            showCase.titleTextColor(R.color.white)
            showCase.descriptionTextColor(R.color.white_grey)
            TapTargetView.showFor(this, showCase, ShowCaseListener(this))

            val title2 = getString(R.string.menu_tutorialshowcase_title)
            val description2 = getString(R.string.menu_tutorialshowcase_desc)
            val showCase2 = TapTarget.forToolbarMenuItem(binding.toolbar, R.id.hearingFacts, title2, description2)
            showCase2.cancelable(false)
            showCase2.outerCircleColor(R.color.cl_yellow)
            showCase2.targetCircleColor(R.color.cl_yellow)
            showCase2.titleTextColor(R.color.white)
            showCase2.descriptionTextColor(R.color.white_grey)
            TapTargetView.showFor(this, showCase2, ShowCaseNoOpListener())
        }

        binding.volSeekbar.viewTreeObserver.addOnPreDrawListener(PreDrawLayoutListener(this))
        // SeekBar clamps progress to its max, so the max is set before the stored progress is
        // applied.
        binding.volSeekbar.max = maxVolume
        val config = createConfig(this)
        // If nothing has been saved yet, the bar starts at the stream's maximum volume.
        binding.volSeekbar.progress = config.prefs.getInt(
            "volumeProgressKey",
            config.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        )
        if (isAudioServiceRunning()) {
            setActiveState()
        } else {
            setIdleState()
        }
        // The change listener is attached only after the saved progress has been restored, so the
        // restore in onCreate does not reach it.
        binding.volSeekbar.setOnSeekBarChangeListener(VolumeSeekListener(this))

        binding.startBtn.setOnClickListener {
            toggleAudioService()
        }

        val adUnitId = getString(R.string.admob_native_id)
        val adLoader = AdLoader.Builder(this@MainActivity, adUnitId)
            .forNativeAd(AdLoadCallbacks(this@MainActivity))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .withAdListener(BlankAdListener())
            .build()
        // The ad loads asynchronously. Results go to AdLoadCallbacks, which receives this
        // activity.
        adLoader.loadAd(AdRequest.Builder().build())

        logScreenView(this)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Earlier
        // versions skip the request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.POST_NOTIFICATIONS)) {
                EasyPermissions.requestPermissions(this, getString(R.string.require_notification_msg), 4, Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver is not registered. That failure is swallowed
        // so the rest of the teardown still runs.
        try{
            this.unregisterReceiver(volumeReceiver)
        }catch (e:Exception){ }
        val statusIntent = Intent("CHECK_RUNNING_ACTIVITY")
        statusIntent.putExtra("STATUS", false)
        statusIntent.setPackage("jalralia.hearingaid.audiblevoice")
        sendBroadcast(statusIntent)
        // Releases the native ad if one was stored in nativeAd.
        nativeAd?.destroy()
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved volume whenever the screen returns. The bar is updated first, and
        // then STREAM_MUSIC is set to the same index. Flags 0 means no system volume UI is shown.
        val config = createConfig(this)
        binding.volSeekbar.progress = config.prefs.getInt(
            "volumeProgressKey",
            config.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        )
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, binding.volSeekbar.progress, 0)
    }

    /**
     * The same entry point serves the button and the permission-result retry. The stop path
     * broadcasts STOP_ACTION_SERVICE within this package and switches to idle at once, without
     * waiting for the service.
     */
    fun toggleAudioService() {
        if (isAudioServiceRunning()) {
            val intent = Intent("STOP_ACTION_SERVICE")
            intent.setPackage("jalralia.hearingaid.audiblevoice")
            sendBroadcast(intent)

            setIdleState()
        } else {
            // Without the microphone permission the request goes out with code 2 and the method
            // returns. onRequestPermissionsResult calls back here once the permission is granted.
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                EasyPermissions.requestPermissions(this, "Requires record audio permission to use microphone for hearing.", 2, Manifest.permission.RECORD_AUDIO)
                return
            }
            ContextCompat.startForegroundService(context, serviceIntent)
            setActiveState()

            // The headphone hint appears only when no wired headset is detected. It is pinned to
            // the top by replacing the snackbar view's FrameLayout gravity.
            if (!audioManager.isWiredHeadsetOn) {
                if (snackbar == null) {
                    snackbar = Snackbar.make(
                        binding.sv, "Plugged in earphones or headphone for better hearing experience.",
                        Snackbar.LENGTH_LONG
                    )
                    val sbView = snackbar?.view
                    sbView?.setBackgroundColor(resources.getColor(R.color.snackbar))
                    val params = sbView?.layoutParams as FrameLayout.LayoutParams?
                    params?.gravity = Gravity.TOP
                    sbView?.layoutParams = params
                }
                snackbar?.show()
            }
        }
    }

    /**
     * Idle dims the volume controls to half opacity and disables the bar, so the volume cannot be
     * dragged while the service is off. setActiveState reverses all three changes.
     */
    fun setIdleState() {
        binding.startBtn.isSelected = false

        binding.rlSeek.alpha = 0.5f
        binding.seekProgressIndic.alpha = 0.5f

        binding.volSeekbar.isEnabled = false
    }

    fun setActiveState() {
        binding.startBtn.isSelected = true

        binding.rlSeek.alpha = 1f
        binding.seekProgressIndic.alpha = 1f

        binding.volSeekbar.isEnabled = true
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        menuInflater.inflate(R.menu.mainscreen_tool, menu)
        return true
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {
                startActivity(Intent(context, SettingsActivity::class.java))
            }

            // The sound meter is refused while the hearing service runs. Otherwise it waits for
            // the microphone permission, requested with code 1, and opens after a grant in
            // onRequestPermissionsResult.
            R.id.soundmeter -> {
                if (isAudioServiceRunning()) {
                    Toast.makeText(context, "Recording running, Please stop recording service first", Toast.LENGTH_SHORT).show()
                } else {
                    if (!EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                        EasyPermissions.requestPermissions(this, "Requires record audio permission to use microphone to measure sound db level.", 1, Manifest.permission.RECORD_AUDIO) //1 for mic
                    } else {
                        startActivity(Intent(context, SoundMeterActivity::class.java))
                    }
                }
            }

            R.id.hearingFacts -> {
                startActivity(Intent(context, HearingFactsActivity::class.java))
            }
        }
        // Every branch falls through to the superclass result instead of returning true itself.
        return super.onOptionsItemSelected(item)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    /**
     * Each request here asks for a single permission, so only grantResults[0] is examined. Results
     * are also forwarded to EasyPermissions, which dispatches onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            // Code 1 reopens the sound meter. Codes 2 and 3 retry toggleAudioService, which now
            // passes the permission check and starts the service.
            if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(context, SoundMeterActivity::class.java))
            } else if (
                requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                || requestCode == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                toggleAudioService()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Request code 4 is the notification permission, which needs no settings dialog
        if (requestCode != 4) {
            // True only when the user chose "don't ask again". In that case the app-settings
            // dialog is the remaining way to grant the permission.
            val deniedPermissions = EasyPermissions.somePermissionPermanentlyDenied(this, perms)

            if (deniedPermissions) {
                AppSettingsDialog.Builder(this).build().show()
            }
        }
    }

}
