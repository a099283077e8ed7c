/*
 * Checks the sound meter, its calibration dialog and the reference list of noise levels. The
 * microphone is replaced by a shadow source that returns a fixed amplitude, so the displayed level
 * is predictable. The offset chosen in the dialog is added to that level and kept for later
 * dialogs. The reference-list tests also cover leaving the screen through a loaded interstitial,
 * and leaving at once when there is none.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.Screens;
import jalralia.hearingaid.audiblevoice.dialog.CalibrationDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SoundMeterTest {

    @After
    public void clearMicrophone() {
        // Clears the shared fake microphone so one test's source does not feed the next.
        ShadowAudioRecord.clearSource();
    }

    private static void microphoneAmplitude(short amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Alternates the sign with the same magnitude on every sample, fills exactly size
                // samples and reports a full read.
                for (int i = offset; i < offset + size; i++) {
                    data[i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                }
                return size;
            }
        });
    }

    @Test
    public void meterShowsTheMicrophoneLevelWithTheCalibrationOffset() {
        microphoneAmplitude((short) 1000);
        ActivityController<SoundMeterActivity> controller = Robolectric.buildActivity(SoundMeterActivity.class).setup();
        SoundMeterActivity activity = controller.get();
        // Lets the first readings reach the screen.
        shadowOf(Looper.getMainLooper()).idle();
        TextView level = activity.findViewById(R.id.levelText);
        // A constant magnitude of 1000 with no calibration is expected to read 60 dB.
        assertEquals("60 dB", level.getText().toString());

        activity.findViewById(R.id.calibrateBtn).performClick();
        CalibrationDialog dialog = (CalibrationDialog) ShadowDialog.getLatestDialog();
        // Two plus steps give an offset of +2, so after closing and 300 ms of looper time the
        // reading becomes 62 dB.
        dialog.binding.btnPlus.performClick();
        dialog.binding.btnPlus.performClick();
        dialog.binding.btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("62 dB", level.getText().toString());
        // After the pause, the highest reading is shown as the maximum.
        controller.pause();
        assertEquals("Max: 62 dB", ((TextView) activity.findViewById(R.id.maxText)).getText().toString());
    }

    @Test
    public void calibrationStepsByOneWithinFortyAndIsKept() {
        SoundMeterActivity activity = Robolectric.buildActivity(SoundMeterActivity.class).setup().get();
        // Built with 50 and 70; one minus step gives a total of 70 + (-1) = 69, while the sum text
        // shows 50 together with the offset.
        CalibrationDialog dialog = new CalibrationDialog(activity, 50, 70);
        dialog.show();
        dialog.binding.btnMinus.performClick();
        assertEquals(-1, dialog.savedLevel);
        assertEquals("69 db", dialog.binding.totalText.getText().toString());
        assertEquals("( 50+-1) db", dialog.binding.sumText.getText().toString());
        // Each step also vibrates the device.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // 61 minus steps in all stop at -40, and 100 plus steps from there stop at 40, so the
        // total reads 70 + 40 = 110.
        for (int i = 0; i < 60; i++) {
            dialog.binding.btnMinus.performClick();
        }
        assertEquals(-40, dialog.savedLevel);
        for (int i = 0; i < 100; i++) {
            dialog.binding.btnPlus.performClick();
        }
        assertEquals(40, dialog.savedLevel);
        assertEquals("110 db", dialog.binding.totalText.getText().toString());
        dialog.binding.btnClose.performClick();
        assertFalse(dialog.isShowing());
        // After closing, a new dialog reads the saved offset of 40.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, new CalibrationDialog(activity, 50, 70).savedLevel);
    }

    @Test
    public void referenceListShowsFifteenBandsFromTheLoudest() {
        SoundMeterInfoActivity activity = Robolectric.buildActivity(SoundMeterInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_infolist);
        assertEquals(15, list.getAdapter().getItemCount());
        int[] bands = {R.color.cl_darkred, R.color.cl_darkred, R.color.cl_darkred, R.color.cl_red, R.color.cl_orange,
                R.color.cl_orange, R.color.cl_yellow, R.color.cl_yellow, R.color.cl_lightgreen, R.color.cl_lightgreen,
                R.color.cl_lightgreen, R.color.cl_lightgreen, R.color.cl_green, R.color.cl_green, R.color.cl_green};
        // Row r shows level 150 - 10r, from 150 down to 10 at row 14; row 0 is labelled ">150"
        // with the above-140 text, and the other rows use the iv_<level>_db string.
        for (int row = 0; row < 15; row++) {
            // Holders are created and bound by hand, so no layout pass is needed.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, row);
            int level = 150 - 10 * row;
            String label = row == 0 ? ">150 dB : " + activity.getString(R.string.iv_above140_db)
                    : level + " dB : " + activity.getString(activity.getResources().getIdentifier("iv_" + level + "_db", "string", activity.getPackageName()));
            assertEquals(label, ((TextView) holder.itemView.findViewById(R.id.tv_message)).getText().toString());
            CircleImageView dot = holder.itemView.findViewById(R.id.iv_thumbnail);
            // The dot colour is compared as a SRC_ATOP filter of that row's colour from the bands
            // array.
            assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(activity, bands[row]), android.graphics.PorterDuff.Mode.SRC_ATOP),
                    dot.getColorFilter());
        }
    }

    @Test
    public void leavingTheReferenceListShowsTheLoadedInterstitial() {
        SoundMeterInfoActivity activity = Robolectric.buildActivity(SoundMeterInfoActivity.class).setup().get();
        assertNotNull(activity.interstitialAd);
        assertFalse(activity.adRequested);

        // A loaded ad is shown first; the screen finishes only after the looper runs, and the ad
        // reference is then cleared.
        Screens.tapNavigation(activity);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(activity.interstitialAd);

        SoundMeterInfoActivity other = Robolectric.buildActivity(SoundMeterInfoActivity.class).setup().get();
        // With no ad, back closes the screen at once.
        other.interstitialAd = null;
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }
}
