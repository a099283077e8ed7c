/*
 * Exercises a ViewPager over a small adapter subclass, and the insets applier that passes window
 * insets to a pager's children. The first test hosts the pager in a Robolectric activity and idles
 * the main looper so layout runs. It then checks that a data-set change reaches a registered
 * observer once and that unregistering stops later notices. The second test gives fixed
 * system-window insets to WindowInsetsApplier three ways: with no children, with two children
 * where one rewrites the insets, and with insets that are already consumed.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adapter whose page count can be changed; each page is a bare View added to the container,
     * and isViewFromObject compares by identity because the page object is the view itself.
     */
    static final class Pages extends PagerAdapterBase {
        int count = 2;
        @Override public void destroyItem(ViewGroup c, int position, Object page) { c.removeView((View) page); }
        @Override public int getCount() { return count; }
        @Override public Object instantiateItem(ViewGroup c, int position) {
            View page = new View(c.getContext());
            c.addView(page);
            return page;
        }
        @Override public boolean isViewFromObject(View view, Object page) { return view == page; }
        /**
         * POSITION_NONE asks the pager to destroy and re-instantiate every page on each data-set
         * change, so the new count is picked up.
         */
        @Override public int getItemPosition(Object page) { return POSITION_NONE; }
    }

    @Test
    public void viewPagerRunsThroughTheAdapterAndItsObservers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        Pages pages = new Pages();
        pager.setAdapter(pages);
        activity.setContentView(pager);
        // Idling runs the pending layout pass; with the default offscreen limit of one, page 0 and
        // its neighbour page 1 are both instantiated, giving two children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getChildCount());

        int[] changes = {0};
        DataSetObserver observer = new DataSetObserver() {
            @Override public void onChanged() { changes[0]++; }
        };
        pages.registerDataSetObserver(observer);
        pages.count = 3;
        pages.notifyDataSetChanged();
        // With three pages and item 1 current, pages 0, 1 and 2 are all within one step, so three
        // children are expected once the looper idles.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the notify made while the observer was registered counts; the pager's own observer
        // is separate from this one.
        assertEquals(1, changes[0]);
        assertEquals(3, pager.getChildCount());
        pages.unregisterDataSetObserver(observer);
        // After unregistering, this notice must not reach the observer, so the count stays at 1.
        pages.notifyDataSetChanged();
        assertEquals(1, changes[0]);
    }

    @Test
    public void insetsApplierKeepsTheMinimumPerSide() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 48, 20, 30)).build();
        ViewPager pager = new ViewPager(app);
        // With no children the insets come back with the same values: left 10, top 48, right 20,
        // bottom 30.
        WindowInsetsCompat alone = new WindowInsetsApplier(pager).onApplyWindowInsets(pager, insets);
        assertEquals(Insets.of(10, 48, 20, 30), alone.getSystemWindowInsets());

        View consumer = new View(app);
        // The consumer replaces the system-window insets with 5, 0, 25, 9; the other child is a
        // plain View with no listener.
        ViewCompat.setOnApplyWindowInsetsListener(consumer, (v, in) -> in.replaceSystemWindowInsets(5, 0, 25, 9));
        pager.addView(new View(app));
        pager.addView(consumer);
        WindowInsetsCompat result = new WindowInsetsApplier(pager).onApplyWindowInsets(pager, insets);
        // Each side keeps the smaller value across the children: with the consumer at 5, 0, 25, 9
        // and the plain child at the incoming 10, 48, 20, 30, that gives 5, 0, 20, 9.
        assertEquals(Insets.of(5, 0, 20, 9), result.getSystemWindowInsets());

        // Insets that arrive already consumed are expected to stay consumed.
        assertTrue(new WindowInsetsApplier(pager).onApplyWindowInsets(pager, WindowInsetsCompat.CONSUMED).isConsumed());
    }
}
