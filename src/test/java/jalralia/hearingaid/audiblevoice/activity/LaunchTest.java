/*
 * Covers the first screens. The splash screen routes to MainActivity once the terms are accepted.
 * The disclaimer tests cover the accept button, the scroll that follows a hand-checked box, and
 * back handling. The privacy policy screen is checked last. Preferences are read and written
 * through ContextKt.createConfig under termsAndConditionKey, the same stored flag the activities
 * use.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.Screens;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void acceptedTermsOpenTheMainScreen() {
        // commit writes synchronously, so the flag is stored before the splash screen reads it.
        ContextKt.createConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("termsAndConditionKey", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclaimerAcceptsOnlyWithTheBoxChecked() {
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        View accept = activity.findViewById(R.id.acceptBtn);
        CheckBox box = activity.binding.termsCheck;

        accept.performClick();
        // With the box unchecked, accepting only shows a toast: the activity stays open and the
        // flag stays false.
        assertEquals(activity.getString(R.string.please_check_all_the_terms_and_conditions_first), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(ContextKt.createConfig(activity).prefs.getBoolean("termsAndConditionKey", false));

        // A box checked from code does not scroll; a box checked by hand scrolls to the accept button.
        NestedScrollView scroll = activity.binding.termsScroll;
        // The scroll view is given a 300 by 100 frame so that it has somewhere to scroll.
        scroll.layout(0, 0, 300, 100);
        box.setChecked(true);
        assertEquals(0, scroll.getScrollY());
        box.setChecked(false);
        // Setting pressed before performClick makes the check look user-made, and only then is the
        // view expected to scroll.
        box.setPressed(true);
        box.performClick();
        assertTrue(scroll.getScrollY() > 0);

        // With the box now checked, accepting stores the flag, starts MainActivity and finishes.
        accept.performClick();
        assertTrue(ContextKt.createConfig(activity).prefs.getBoolean("termsAndConditionKey", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheDisclaimerHidesTheApp() {
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        // Back on the disclaimer moves the task to the background and leaves the activity running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsTextAndCloses() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The policy text must be visible; the navigation button then closes the screen.
        assertTrue(Screens.shows(activity, activity.getString(R.string.privacy_policy_text)));
        Screens.tapNavigation(activity);
        assertTrue(activity.isFinishing());
    }
}
