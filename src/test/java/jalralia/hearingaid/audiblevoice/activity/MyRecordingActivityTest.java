/*
 * Drives the recordings screen under Robolectric. open fills the external media folder with empty
 * .aac files, registers a duration for each with the metadata and media-player shadows, builds the
 * activity and waits for its loading spinner to hide. row lays the list out so view holders exist,
 * and the tests click through each holder's binding to check ordering, duration text, playback,
 * sharing, deletion, multi-select and the banner. Loading and deletion finish on the main looper
 * after background work, so steps that change files go through waitFor before asserting.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import app.audible.util.AudioUtils;
import jalralia.hearingaid.audiblevoice.databinding.LayoutRecordingItemBinding;
import app.recording.RecordingsAdapter;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;
import jalralia.hearingaid.audiblevoice.service.AudioGainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MyRecordingActivityTest {
    /**
     * Kept so the banner test can step the activity through pause, resume and destroy.
     */
    private ActivityController<MyRecordingActivity> controller;
    private MyRecordingActivity activity;

    /** Makes .aac recordings of the given seconds, oldest first, plus one other file, then opens the screen. */
    private void open(int... seconds) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Adds an external storage directory to the sandbox before the media folder is looked up.
        ShadowEnvironment.addExternalDir("storage");
        File folder = AudioUtils.getExternalMediaDir(context);
        // Empties the folder so the number of recordings depends only on the seconds passed in.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        // A file without the .aac ending, which the screen must leave out; the first test still
        // expects exactly two recordings with it present.
        new File(folder, "notes.txt").createNewFile();
        for (int i = 0; i < seconds.length; i++) {
            File file = new File(folder, "ClearAudible_" + i + ".aac");
            file.createNewFile();
            // Modified times of 1,000,000 ms, 2,000,000 ms and so on make a higher index newer;
            // with open(83, 3723) the 3723-second file, ClearAudible_1, is expected as row 0.
            file.setLastModified(1_000_000L * (i + 1));
            // Keyed by the content URI from the FileProvider, the same authority the share test
            // checks, so a metadata lookup by that URI gets seconds × 1000 ms.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context,
                    FileProvider.getUriForFile(context, "jalralia.hearingaid.audiblevoice.provider", file)),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds[i] * 1000));
            // The player shadow keeps its own entry, keyed by the plain path, so playing the file
            // has the same length of seconds × 1000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(seconds[i] * 1000, 0));
        }
        controller = Robolectric.buildActivity(MyRecordingActivity.class).setup();
        activity = controller.get();
        // The spinner hiding marks the end of the first load.
        waitFor(() -> activity.binding.progressCircular.getVisibility() == View.GONE);
    }

    /** The screen's file work runs on a background dispatcher and comes back on the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 10 ms sleep plus a main-looper idle, about two seconds; if the
        // condition never holds it just returns, and the next assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays the list out at 480 by 800 px so the RecyclerView binds its holders; a
     * position that is not bound gives a null holder, and the .binding access then fails.
     */
    private LayoutRecordingItemBinding row(int position) {
        // Runs pending main-thread posts, such as adapter updates, before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.rvRec.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.binding.rvRec.layout(0, 0, 480, 800);
        return ((RecordingsAdapter.RecordingViewHolder) activity.binding.rvRec.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void listsRecordingsNewestFirstWithDurations() throws Exception {
        // 3723 s is 1 h 2 min 3 s, shown as "01 : 02 : 03"; 83 s is 1 min 23 s, shown as "01 : 23"
        // with no hour part.
        open(83, 3723);
        assertEquals(View.GONE, activity.binding.progressCircular.getVisibility());
        assertEquals(2, activity.recordings.size());
        assertEquals("ClearAudible_1.aac", row(0).recName.getText().toString());
        assertEquals("01 : 02 : 03", row(0).recDuration.getText().toString());
        assertEquals("01 : 23", row(1).recDuration.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.selectBtn.getVisibility());
        assertEquals(View.GONE, activity.binding.emptyState.getVisibility());
    }

    @Test
    public void withoutRecordingsTheEmptyStateShows() throws Exception {
        open();
        assertEquals(View.VISIBLE, activity.binding.emptyState.getVisibility());
        assertEquals(View.GONE, activity.binding.selectBtn.getVisibility());
        assertEquals(View.GONE, activity.binding.rvRec.getVisibility());
    }

    @Test
    public void playsOneRecordingAtATime() throws Exception {
        open(83, 60);
        RecordingsAdapter adapter = activity.myRecordingAdapter;
        row(0).image.performClick();
        assertTrue(adapter.recordings.get(0).playing);
        assertTrue(adapter.mediaPlayer.isPlaying());
        // Row 0 is the 60-second file; after 2.1 s its text shows elapsed over total, "00 : 02 /
        // 01 : 00".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.VISIBLE, row(0).lineProgress.getVisibility());
        assertEquals("00 : 02 / 01 : 00", row(0).recDuration.getText().toString());

        // Starting another row must stop the first, so only one entry plays and playingPosition
        // follows it.
        row(1).image.performClick();
        assertFalse(adapter.recordings.get(0).playing);
        assertTrue(adapter.recordings.get(1).playing);
        assertEquals(1, adapter.playingPosition);
        // A second click on the playing row stops it and hides its progress line.
        row(1).image.performClick();
        assertFalse(adapter.recordings.get(1).playing);
        assertEquals(View.GONE, row(1).lineProgress.getVisibility());

        row(0).image.performClick();
        // Ending playback through the completion listener also clears the playing flag.
        shadowOf(adapter.mediaPlayer).invokeCompletionListener();
        assertFalse(adapter.recordings.get(0).playing);

        // With AudioGainService reported as running, a play click is refused with a toast and the
        // row stays stopped.
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, AudioGainService.class);
        shadowOf(manager).setServices(Collections.singletonList(running));
        row(0).image.performClick();
        assertEquals("Recording running, Please pause recording service first", ShadowToast.getTextOfLatestToast());
        assertFalse(adapter.recordings.get(0).playing);
    }

    @Test
    public void shareOpensAChooserWithAReadableContentUri() throws Exception {
        open(83);
        // The chooser wraps the view intent in EXTRA_INTENT; that intent must carry a content URI
        // from the app's provider and grant read permission on it.
        row(0).recShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("jalralia.hearingaid.audiblevoice.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deletesOneAfterAsking() throws Exception {
        open(83, 60);
        // Row 0 is the newest file; its path is kept so the test can check that the file itself is
        // gone after the dialog's delete.
        File newest = new File(activity.recordings.get(0).path);
        row(0).recDelete.performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this recording?", dialog.getBinding().tvMessage.getText().toString());
        dialog.getBinding().btnDelete.performClick();
        // Deletion completes asynchronously, so the item count is polled.
        waitFor(() -> activity.myRecordingAdapter.getItemCount() == 1);
        assertFalse(newest.exists());
        assertEquals(1, activity.myRecordingAdapter.getItemCount());
    }

    @Test
    public void selectModeSelectsAndDeletesTogether() throws Exception {
        open(83, 60, 30);
        activity.binding.selectBtn.performClick();
        assertEquals(View.VISIBLE, activity.binding.btnDeleteSel.getVisibility());
        // While selecting, a play click only shows a warning.
        row(0).image.performClick();
        assertEquals("You can't play audio while selection process is in progress ", ShadowToast.getTextOfLatestToast());

        row(0).mainItem.performClick();
        row(1).mainItem.performClick();
        assertEquals(2, activity.selectedRecordings.size());
        // Selecting the last unselected row checks selectAll, and unchecking selectAll clears
        // every selection.
        row(2).mainItem.performClick();
        assertTrue(activity.binding.selectAllBtn.isChecked());
        activity.binding.selectAllBtn.setChecked(false);
        assertTrue(activity.selectedRecordings.isEmpty());
        activity.binding.selectBtn.performClick();
        // Checking selectAll selects all three rows, and clicking row 2 afterwards deselects one
        // of them.
        activity.binding.selectAllBtn.setChecked(true);
        assertEquals(3, activity.selectedRecordings.size());
        row(2).mainItem.performClick();
        // Back while selecting leaves selection mode and clears the selection instead of closing
        // the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.myRecordingAdapter.selectionMode);
        assertTrue(activity.selectedRecordings.isEmpty());
        assertFalse(activity.isFinishing());

        activity.binding.selectBtn.performClick();
        // Rows 1 and 2 are the two older files, so row 0 must be the only .aac left after the
        // delete.
        row(1).mainItem.performClick();
        row(2).mainItem.performClick();
        File kept = new File(activity.recordings.get(0).path);
        activity.binding.btnDeleteSel.performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete selected recordings?", dialog.getBinding().tvMessage.getText().toString());
        dialog.getBinding().btnDelete.performClick();
        // Leaving selection mode happens when the delete finishes, so it is what the test polls.
        waitFor(() -> !activity.myRecordingAdapter.selectionMode);
        assertEquals(1, kept.getParentFile().listFiles((dir, name) -> name.endsWith(".aac")).length);
        assertTrue(kept.exists());
        assertFalse(activity.myRecordingAdapter.selectionMode);

        // Back outside selection mode finishes the activity and stops the playback started just
        // before.
        row(0).image.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(activity.myRecordingAdapter.recordings.get(0).playing);
    }

    @Test
    public void bannerIsSetUpOnceAndFollowsTheScreen() throws Exception {
        open();
        AdView banner = activity.adView;
        assertEquals(activity.getString(R.string.admob_banner_id), banner.adUnitId);
        // Banner width in dp is the window width in px divided by density, truncated to int; for
        // example 1080 px at density 3 gives 360.
        assertEquals((int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                / activity.getResources().getDisplayMetrics().density), banner.adSize.getWidth());
        assertTrue(activity.loading.get());
        // Pause, resume and destroy must reach the banner in step with the activity.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.destroy();
        assertTrue(banner.destroyed);
    }
}
