package jalralia.hearingaid.audiblevoice.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;
import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad of the real App (started from the manifest). Activities start through Robolectric;
 * the process coming to the foreground is App.onStart, called as ProcessLifecycleOwner would (its
 * registry is static, so driving it here would also reach the Apps of earlier tests).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final LifecycleOwner process = ProcessLifecycleOwner.get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An ad that fails to show. */
    private static final class FailingAd extends AppOpenAd {
        @Override
        public void show(Activity activity) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "cannot show"));
        }
    }

    @Test
    public void anAdLoadsOnForegroundAndShowsOnTheNextOne() {
        App.AppOpenAdManager ads = app.adManager;

        // First foreground: nothing to show yet, so an ad is loaded.
        ActivityController<DisclaimerActivity> screen = Robolectric.buildActivity(DisclaimerActivity.class).setup();
        app.onStart(process);
        idle();
        AppOpenAd first = ads.loadedAd;
        assertNotNull(first);
        assertTrue(ads.isAdAvailable());
        assertNull(first.shownOver);

        // Back to the foreground: the fresh ad shows over the current activity, then is dismissed
        // and the next one loads.
        screen.pause().stop().restart().resume();
        app.onStart(process);
        assertTrue(ads.isShowingAd);
        assertSame(screen.get(), first.shownOver);
        app.onStart(process); // while it shows, another foreground does nothing
        idle();
        assertFalse(ads.isShowingAd);
        AppOpenAd second = ads.loadedAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // An ad older than four hours is not shown: a new one is loaded in its place.
        ads.loadTime -= 4 * 3600 * 1000L + 1;
        app.onStart(process);
        idle();
        assertNull(second.shownOver);
        assertNotSame(second, ads.loadedAd);

        // Never over MyRecordingActivity.
        AppOpenAd third = ads.loadedAd;
        screen.pause().stop();
        ActivityController<MyRecordingActivity> recordings = Robolectric.buildActivity(MyRecordingActivity.class).setup();
        assertSame(recordings.get(), app.currentActivity);
        app.onStart(process);
        idle();
        assertNull(third.shownOver);
        assertSame(third, ads.loadedAd);

        // An ad that fails to show is cleared and the next one loads.
        recordings.pause().stop();
        screen.restart().resume();
        FailingAd failing = new FailingAd();
        ads.loadedAd = failing;
        app.onStart(process);
        assertEquals(FullScreenAdCallback.class, failing.callback.getClass());
        assertFalse(ads.isShowingAd);
        assertTrue(ads.isLoading);
        idle();
        assertNotNull(ads.loadedAd);
        assertNotSame(failing, ads.loadedAd);
    }
}
