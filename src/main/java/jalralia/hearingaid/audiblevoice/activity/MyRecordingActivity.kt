/*
 * Shows the screen that lists saved recordings. onCreate inflates the layout, finds each required
 * child view by id and either builds the view binding or throws naming the first id it could not
 * find. Once bound, it sets up back handling, the list adapter, the selection and delete controls,
 * and a banner AdView, and starts loading recordings on a background coroutine. The companion
 * functions switch between the list and the empty state and reset selection mode, so they need
 * onCreate to have finished binding. Pause, resume and destroy are passed on to the AdView.
 */
package jalralia.hearingaid.audiblevoice.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.audible.util.logScreenView
import app.recording.ActionClickListener
import app.recording.BackPressCallback
import app.recording.BackPressClickListener
import app.recording.BannerAdLayoutListener
import app.recording.DeleteSelectedClickListener
import app.recording.LoadRecordingsContinuation
import app.recording.RecordingItemListener
import app.recording.SelectAllUncheckedListener
import app.recording.RecordingsAdapter
import com.google.android.gms.ads.AdView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalralia.hearingaid.audiblevoice.databinding.ActivityMyRecordingBinding
import jalralia.hearingaid.audiblevoice.R
import java.util.concurrent.atomic.AtomicBoolean
import app.model.RecordingItem

class MyRecordingActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyRecordingBinding
    lateinit var context: MyRecordingActivity
    lateinit var myRecordingAdapter: RecordingsAdapter
    /**
     * The adapter gets this same list object at creation, and exitSelectionMode hands it back to
     * the adapter, so the activity and the adapter share one list.
     */
    @JvmField val recordings = ArrayList<RecordingItem>()
    /**
     * Emptied, along with every item's selected flag, when selection mode ends.
     */
    @JvmField val selectedRecordings = ArrayList<RecordingItem>()
    /**
     * Starts false; it is a JvmField, so the helper classes given this activity can read it as a
     * plain field.
     */
    @JvmField val loading = AtomicBoolean(false)
    /**
     * Stays null until onCreate succeeds; the lifecycle overrides use safe calls, so they do
     * nothing before then.
     */
    @JvmField var adView: AdView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the root is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_my_recording, null, false)
        // Bind every required child view; remember the first one that is missing
        var missingId = R.id.ad_layout
        val adLayout = ViewBindings.findChildViewById(view, R.id.ad_layout) as FrameLayout?
        if (adLayout != null) {
            missingId = R.id.ad_view_container
            val adViewContainer = ViewBindings.findChildViewById(view, R.id.ad_view_container) as FrameLayout?
            if (adViewContainer != null) {
                missingId = R.id.btnDeleteSel
                val btnDeleteSel = ViewBindings.findChildViewById(view, R.id.btnDeleteSel) as ImageView?
                if (btnDeleteSel != null) {
                    missingId = R.id.emptyState
                    val emptyState = ViewBindings.findChildViewById(view, R.id.emptyState) as ConstraintLayout?
                    if (emptyState != null) {
                        missingId = R.id.fl_ad_container
                        val flAdContainer = ViewBindings.findChildViewById(view, R.id.fl_ad_container) as FrameLayout?
                        if (flAdContainer != null) {
                            missingId = R.id.llSelectAll
                            val llSelectAll = ViewBindings.findChildViewById(view, R.id.llSelectAll) as LinearLayout?
                            if (llSelectAll != null) {
                                // A root of any other type throws ClassCastException here rather
                                // than the missing-view exception.
                                val root = view as RelativeLayout
                                missingId = R.id.main_image
                                // main_image and tv_ads_txt are only checked for presence; neither
                                // is passed to the binding.
                                if ((ViewBindings.findChildViewById(view, R.id.main_image) as LottieAnimationView?) != null) {
                                    missingId = R.id.progress_circular
                                    val progressCircular = ViewBindings.findChildViewById(view, R.id.progress_circular) as ProgressBar?
                                    if (progressCircular != null) {
                                        missingId = R.id.rvRec
                                        val rvRec = ViewBindings.findChildViewById(view, R.id.rvRec) as RecyclerView?
                                        if (rvRec != null) {
                                            missingId = R.id.selectAllBtn
                                            val selectAllBtn = ViewBindings.findChildViewById(view, R.id.selectAllBtn) as ToggleButton?
                                            if (selectAllBtn != null) {
                                                missingId = R.id.selectBtn
                                                val selectBtn = ViewBindings.findChildViewById(view, R.id.selectBtn) as TextView?
                                                if (selectBtn != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                    if (toolbar != null) {
                                                        missingId = R.id.tv_ads_txt
                                                        if ((ViewBindings.findChildViewById(view, R.id.tv_ads_txt) as TextView?) != null) {
                                                            // Reached only when every lookup above found its
                                                            // view.
                                                            this.binding = ActivityMyRecordingBinding(
                                                                root, adLayout, adViewContainer, btnDeleteSel,
                                                                emptyState, flAdContainer, llSelectAll,
                                                                progressCircular, rvRec, selectAllBtn, selectBtn,
                                                                toolbar
                                                            )
                                                            setContentView(root)
                                                            // Must stay before the adapter is built, because the
                                                            // adapter receives this lateinit field.
                                                            this.context = this
                                                            val dispatcher = onBackPressedDispatcher
                                                            // Back presses go through the dispatcher callback,
                                                            // and the toolbar navigation button gets its own
                                                            // listener, both built with this activity.
                                                            dispatcher.addCallback(BackPressCallback(this))
                                                            setSupportActionBar(this.binding.toolbar)
                                                            this.binding.toolbar.setNavigationOnClickListener(BackPressClickListener(this))
                                                            myRecordingAdapter =
                                                                RecordingsAdapter(
                                                                    context,
                                                                    recordings,
                                                                    RecordingItemListener(this)
                                                                )
                                                            binding.rvRec.adapter = myRecordingAdapter
                                                            (binding.rvRec.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                                                            // Recordings load on the IO dispatcher, so the
                                                            // listeners below are attached while that load may
                                                            // still be running.
                                                            CoroutineScope(Dispatchers.IO).launch(
                                                                block = LoadRecordingsContinuation(this)
                                                            )
                                                            binding.selectBtn.setOnClickListener(ActionClickListener(0, this))
                                                            binding.selectAllBtn.setOnCheckedChangeListener(SelectAllUncheckedListener(this))
                                                            binding.btnDeleteSel.setOnClickListener(
                                                                DeleteSelectedClickListener(1, this)
                                                            )
                                                            // The AdView is made and added to its container
                                                            // here, and the container's global layout listener
                                                            // gets the activity to work with it once layout has
                                                            // run.
                                                            adView = AdView(this)

                                                            binding.adViewContainer.addView(adView)
                                                            binding.adViewContainer.getViewTreeObserver()
                                                                .addOnGlobalLayoutListener(BannerAdLayoutListener(this))
                                                            logScreenView(this)
                                                            // Returning here is the only way to skip the
                                                            // exception below.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, in package:type/entry form, of the first
        // id that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    public override fun onDestroy() {
        // The ad is destroyed before the activity finishes its own teardown.
        adView?.destroy()
        super.onDestroy()
    }

    public override fun onPause() {
        // The ad pauses before super.onPause and resumes after super.onResume, so it runs only
        // while the activity is in its resumed state.
        adView?.pause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    companion object {

        @JvmStatic
        fun updateEmptyState(activity: MyRecordingActivity) {
            if (activity.recordings.isNotEmpty()) {
                activity.binding.rvRec.visibility = View.VISIBLE
                activity.binding.emptyState.visibility = View.GONE
                activity.binding.selectBtn.visibility = View.VISIBLE
            } else {
                activity.binding.rvRec.visibility = View.GONE
                activity.binding.emptyState.visibility = View.VISIBLE
                activity.binding.selectBtn.visibility = View.GONE
            }
        }

        @JvmStatic
        fun exitSelectionMode(activity: MyRecordingActivity) {
            activity.binding.selectAllBtn.isChecked = false
            for (recordingItem in activity.recordings) {
                recordingItem.selected = false
            }
            activity.selectedRecordings.clear()
            activity.binding.btnDeleteSel.visibility = View.GONE
            activity.binding.llSelectAll.visibility = View.GONE
            // The select button shows again only if there is something to select, matching
            // updateEmptyState.
            activity.binding.selectBtn.visibility =
                if (activity.recordings.isNotEmpty()) View.VISIBLE else View.GONE
            // The adapter leaves selection mode and gets the shared list back.
            activity.myRecordingAdapter.setSelectionMode(false)
            activity.myRecordingAdapter.recordings = activity.recordings
            // The whole list is rebound, because the selected flag of every item may have changed.
            activity.myRecordingAdapter.notifyDataSetChanged()
        }
    }
}
