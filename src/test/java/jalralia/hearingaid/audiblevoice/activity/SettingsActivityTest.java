/*
 * Checks the settings screen: the auto-record switch shows and stores a preference, two rows start
 * other screens, and leaving goes through an interstitial ad when one is loaded. Each test builds
 * a fresh activity, and the first seeds the preference through ContextKt.createConfig before
 * setup.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import app.recording.SettingsAdLoadCallback;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.Screens;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.ads.LoadAdError;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoRecordSwitchShowsAndStoresOnlyHandChanges() {
        // commit writes synchronously, so the value is in place before the activity reads it
        // during setup.
        ContextKt.createConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("autoRecordKey", true).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat autoRecord = activity.findViewById(R.id.autoRecordSwitch);
        assertTrue(autoRecord.isChecked());

        // A change made in code, with the switch not pressed, must leave the stored value true.
        autoRecord.setChecked(false);
        assertTrue(ContextKt.createConfig(activity).prefs.getBoolean("autoRecordKey", false));
        // Marking the switch pressed makes the next clicks count as hand changes; the second click
        // turns it off and stores false.
        autoRecord.setPressed(true);
        autoRecord.performClick();
        assertTrue(autoRecord.isChecked());
        autoRecord.performClick();
        assertFalse(ContextKt.createConfig(activity).prefs.getBoolean("autoRecordKey", true));
        // Setup also logs a screen_view event that names this screen.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("screen_view screen_name=SettingsActivity"));
    }

    @Test
    public void rowsOpenThePolicyAndTheRecordings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.myRecordings).performClick();
        assertEquals(MyRecordingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheLoadedInterstitialThenCloses() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotNull(activity.interstitialAd);
        assertFalse(activity.adLoadRequested);

        // With an ad loaded, navigating away first shows the ad; the activity finishes only after
        // the main looper runs, and the ad reference is then cleared.
        Screens.tapNavigation(activity);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(activity.interstitialAd);
    }

    @Test
    public void withoutAnAdBackClosesAtOnceAndAFailedLoadLeavesNone() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A failed load leaves no ad and no pending request, so back finishes without waiting.
        new SettingsAdLoadCallback(activity).onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertNull(activity.interstitialAd);
        assertFalse(activity.adLoadRequested);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
