/*
 * Runs HearingFactsActivity under Robolectric. The first test steps through the pager one page at
 * a time. For each of the fourteen pages it looks up the expected title, message and image by
 * resource name and checks that they are shown. The second test checks the banner ad set up from
 * the layout, that a later layout pass does not set it up again, and that it follows pause, resume
 * and destroy.
 */
package jalralia.hearingaid.audiblevoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class HearingFactsActivityTest {

    @Test
    public void pagerShowsTheFourteenFactsInOrder() {
        HearingFactsActivity activity = Robolectric.buildActivity(HearingFactsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(14, pager.getAdapter().getCount());
        for (int fact = 1; fact <= 14; fact++) {
            if (fact > 1) {
                // arrowScroll moves one page right; idling the main looper lets the page change
                // and any pending layout finish before the checks.
                pager.arrowScroll(View.FOCUS_RIGHT);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(fact - 1, pager.getCurrentItem());
            // Resources are looked up by name, so fact n maps to title_fact_n, message_fact_n and
            // drawable fact_n.
            String title = activity.getString(resource(activity, "title_fact_" + fact, "string"));
            assertTrue(Screens.shows(activity, title));
            assertTrue(Screens.shows(activity, activity.getString(resource(activity, "message_fact_" + fact, "string"))));
            ArrayList<View> found = new ArrayList<>();
            pager.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            // The image is found through the title view's parent, which ties it to the same page
            // rather than to a neighbour the pager keeps off screen.
            ImageView image = ((View) found.get(0).getParent()).findViewById(R.id.img_item);
            // The drawable's source resource id is compared, not its pixels.
            assertEquals(resource(activity, "fact_" + fact, "drawable"), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private static int resource(HearingFactsActivity activity, String name, String type) {
        // getIdentifier returns 0 when no resource has that name, and getString would then throw.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void bannerIsSetUpOnceAndFollowsTheScreen() {
        ActivityController<HearingFactsActivity> controller = Robolectric.buildActivity(HearingFactsActivity.class).setup();
        HearingFactsActivity activity = controller.get();
        AdView banner = activity.adView;
        // layoutDone is already set, so the one-time banner setup ran during setup.
        assertTrue(activity.layoutDone.get());
        assertEquals(activity.getString(R.string.admob_banner_id), banner.adUnitId);
        // The expected banner width in dp is the window width in pixels divided by density,
        // truncated to an int.
        assertEquals((int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                / activity.getResources().getDisplayMetrics().density), banner.adSize.getWidth());
        // Clearing the size and forcing another layout pass checks that the setup does not run
        // again: adSize stays null.
        banner.adSize = null;
        activity.findViewById(R.id.ad_view_container).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, banner.adSize);

        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertTrue(!banner.paused);
        // Tapping the toolbar's navigation button is expected to finish the activity.
        Screens.tapNavigation(activity);
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(banner.destroyed);
    }
}
