/*
 * Drives MainActivity through Robolectric. It covers starting and stopping the audio service
 * behind a microphone permission, and volume kept in step across the seekbar, the music stream and
 * stored preferences. It also covers first-run tips, menu routing, permission denial, the
 * back-press rating dialog and the native ad frame. Preferences go through ContextKt.createConfig,
 * and the before-each step marks tips as seen so that only the tips test shows them. Service state
 * is set by listing running services on the activity manager's shadow, and broadcasts are read
 * from the application's shadow.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.crash.bridge.AdLoadCallbacks;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.service.AudioGainService;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The shared test application, used for preferences, system services and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void tipsSeen() {
        // Marks the tips as seen before each test so they don't appear; the tips test clears this
        // again.
        ContextKt.createConfig(app).prefs.edit().putBoolean("showCaseKey", true).commit();
    }

    /**
     * Builds and resumes MainActivity, idles the main looper so posted work runs, and takes the
     * one activity start that opening produces, so later getNextStartedActivity calls see only
     * what the test causes.
     */
    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getNextStartedActivity(); // the notification permission request
        return activity;
    }

    /**
     * Replaces the activity manager's running-service list with one AudioGainService entry when
     * running, or with an empty list otherwise; the activity is expected to read service state
     * from this list.
     */
    private void serviceRunning(boolean running) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        if (running) {
            services.add(new ActivityManager.RunningServiceInfo());
            services.get(0).service = new ComponentName(app, AudioGainService.class);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
    }

    /**
     * True if any broadcast the application has sent in this test has the action; earlier sends
     * also count, since the list keeps them all.
     */
    private boolean sentBroadcast(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void startAsksForTheMicrophoneThenStartsAndStopsTheService() {
        MainActivity activity = open();
        // Opening asks for the notification permission first, and the seekbar starts disabled.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(activity.binding.volSeekbar.isEnabled());
        activity.binding.startBtn.performClick();
        // Without the microphone permission, start only asks for it with request code 2 and starts
        // no service.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is made on the shadow and the result is then delivered by hand, since no
        // dialog answers the request.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AudioGainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.binding.startBtn.isSelected());
        assertTrue(activity.binding.volSeekbar.isEnabled());
        // The seekbar row is fully opaque while running; further down, the indicator drops to 0.5
        // alpha once stopped.
        assertEquals(1f, activity.binding.rlSeek.getAlpha(), 0);
        assertTrue(activity.getSnackbar().isShownOrQueued());
        // The snackbar is expected at the top of its frame.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) activity.getSnackbar().getView().getLayoutParams()).gravity);

        serviceRunning(true);
        // With the service listed as running, the same button sends STOP_ACTION_SERVICE and
        // returns the screen to its stopped look.
        activity.binding.startBtn.performClick();
        assertTrue(sentBroadcast("STOP_ACTION_SERVICE"));
        assertFalse(activity.binding.startBtn.isSelected());
        assertFalse(activity.binding.volSeekbar.isEnabled());
        assertEquals(0.5f, activity.binding.seekProgressIndic.getAlpha(), 0);

        // Back to the active state, then a STOP_ACTION_ACTIVITY broadcast limited to this package
        // should switch the button off once the looper delivers it.
        activity.setActiveState();
        app.sendBroadcast(new Intent("STOP_ACTION_ACTIVITY").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.binding.startBtn.isSelected());
    }

    @Test
    public void volumeFollowsTheSeekbarAndTheSystem() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SeekBar seekbar = activity.binding.volSeekbar;
        // The listener is taken from the shadow so calls can be made with fromUser true, which
        // setProgress cannot do.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekbar).getOnSeekBarChangeListener();

        // A user change sets the music stream volume at once but stores nothing yet: the
        // preference keeps its default of −1.
        listener.onProgressChanged(seekbar, 4, true);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(-1, ContextKt.createConfig(app).prefs.getInt("volumeProgressKey", -1));
        seekbar.setProgress(4);
        // Stopping the drag stores the seekbar's progress, 4.
        listener.onStopTrackingTouch(seekbar);
        assertEquals(4, ContextKt.createConfig(app).prefs.getInt("volumeProgressKey", -1));
        // A change made from code is stored at once and updates the indicator's text.
        seekbar.setProgress(6);
        assertEquals(6, ContextKt.createConfig(app).prefs.getInt("volumeProgressKey", -1));
        assertEquals("6", activity.binding.seekProgressIndic.text);
        // The indicator's horizontal position scales the progress: 6 × volumeScale ÷ the seekbar
        // maximum.
        assertEquals(6 * activity.volumeScale / seekbar.getMax(), activity.binding.seekProgressIndic.progressX);

        controller.pause();
        ContextKt.createConfig(app).prefs.edit().putInt("volumeProgressKey", 3).commit();
        // On resume the stored value 3 wins and sets both the seekbar and the music volume.
        controller.resume();
        assertEquals(3, seekbar.getProgress());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Sends the platform's volume-changed broadcast for the music stream, from 3 to 9; after
        // delivery the seekbar follows to 9.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 3)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 9));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, seekbar.getProgress());
    }

    @Test
    public void firstRunShowsTwoTipsOnce() {
        // Clearing preferences makes this a first run, so the tips show.
        ContextKt.createConfig(app).prefs.edit().clear().commit();
        MainActivity activity = open();
        // Two seconds of main-looper time let any delayed tip display run before the views are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<TapTargetView> tips = tips(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, tips.size());
        View meterItem = activity.findViewById(R.id.soundmeter);
        int[] at = new int[2];
        meterItem.getLocationInWindow(at);
        TapTargetView first = tips.get(0);
        // A down event at the centre of the sound meter item, in window coordinates, touches the
        // first tip's target before the click.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + meterItem.getWidth() / 2f, at[1] + meterItem.getHeight() / 2f, 0));
        first.performClick();
        // Finishing the tips stores showCaseKey as true, so the later open shows none.
        assertTrue(ContextKt.createConfig(app).prefs.getBoolean("showCaseKey", false));

        MainActivity later = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(tips(later.getWindow().getDecorView(), new ArrayList<>()).isEmpty());
    }

    /**
     * Collects every TapTargetView under the view depth-first, in child order, into found, which
     * is also returned.
     */
    private static List<TapTargetView> tips(View view, List<TapTargetView> found) {
        if (view instanceof TapTargetView) found.add((TapTargetView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tips(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void menuOpensTheScreens() {
        MainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.hearingFacts);
        assertEquals(HearingFactsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Sound meter has three outcomes: without the microphone it asks with request code 1 and
        // opens nothing, with it SoundMeterActivity opens, and with the service running a toast
        // refuses and nothing opens.
        shadowOf(activity).clickMenuItem(R.id.soundmeter);
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(activity).clickMenuItem(R.id.soundmeter);
        assertEquals(SoundMeterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        serviceRunning(true);
        shadowOf(activity).clickMenuItem(R.id.soundmeter);
        assertEquals("Recording running, Please stop recording service first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPermanentlyDeniedMicrophoneOpensTheAppSettings() {
        MainActivity activity = open();
        // With activity checking on, an intent that matches no activity throws instead of being
        // recorded.
        shadowOf(app).checkActivities(true);
        // A denied notification permission (code 4) opens nothing, while a denied microphone (code
        // 2) leads to the app settings dialog's holder activity.
        activity.onRequestPermissionsResult(4, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingWithinItsLimits() {
        MainActivity activity = open();
        // The first back press shows the rating dialog, and rate now stays disabled until a rating
        // is chosen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View rateNow = dialog.findViewById(R.id.rate_now);
        assertFalse(rateNow.isEnabled());
        ((android.widget.RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
        assertTrue(rateNow.isEnabled());
        // A rating of 2 leads to email feedback: a chooser wrapping a mailto intent to the
        // feedback address, and the dialog closes.
        rateNow.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:" + activity.getString(R.string.email_feedback),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().toString());
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        // Resetting the stored launch time to 0 lets the dialog show again on the next back press.
        app.getSharedPreferences("app_rater", 0).edit().putLong("launch_date_time", 0).commit();
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        dialog.findViewById(R.id.rate_now).performClick();
        // A rating of 5 opens the market details link for this package, and rate_count is expected
        // to be 2.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getData().toString());
        assertEquals(2, app.getSharedPreferences("app_rater", 0).getInt("rate_count", 0));

        app.getSharedPreferences("app_rater", 0).edit().putLong("launch_date_time", 0).commit();
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Remind me closes the dialog.
        dialog.findViewById(R.id.remindme).performClick();
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        // Without another launch-time reset, back shows no dialog and moves the task to the back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void nativeAdShowsInTheAdFrameUnlessTheScreenIsGoing() {
        MainActivity activity = open();
        // The native ad view is the ad frame's first child; its headline, body and call-to-action
        // texts are checked, and its icon view is gone.
        NativeAdView ad = (NativeAdView) activity.binding.adFrame.getChildAt(0);
        assertEquals("Ad", ((android.widget.TextView) ad.headlineView).getText().toString());
        assertEquals("A placeholder native ad.", ((android.widget.TextView) ad.bodyView).getText().toString());
        assertEquals("Open", ((android.widget.TextView) ad.callToActionView).getText().toString());
        assertEquals(View.GONE, ad.iconView.getVisibility());
        assertEquals(ad.nativeAd, activity.getNativeAd());

        // After finish, an ad that loads late is destroyed rather than shown, and the frame keeps
        // the earlier ad.
        activity.finish();
        NativeAdImpl late = new NativeAdImpl("Late", null, null);
        new AdLoadCallbacks(activity).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
        assertEquals(ad, activity.binding.adFrame.getChildAt(0));
    }
}
