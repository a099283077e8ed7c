/*
 * Finds the launcher activity through the package manager, runs it, and then runs whatever
 * activity it started, so the check follows the launch path instead of naming the first screen
 * directly. The screen is drawn with native graphics into a bitmap the size of its decor view. The
 * application and screen classes are asserted only after that, so the printout and picture exist
 * even when an assertion fails.
 */
package jalralia.hearingaid.audiblevoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;
import jalralia.hearingaid.audiblevoice.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would (the README's start command): the manifest's Application and
 * launcher activity, then the screen it opens, whose name and visible texts are printed and whose
 * picture is saved to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void aFreshStartOpensTheDisclaimer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the launcher through create, start and resume; the activity it started is
        // then read from its shadow.
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so layout must already have run; a zero
        // width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The relative path resolves against the working directory, so the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(App.class, app.getClass());
        assertEquals(DisclaimerActivity.class, screen.getClass());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; asSubclass throws ClassCastException if
        // the class is not an Activity, and an intent without a component fails here with a
        // NullPointerException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void printTexts(View view) {
        // Hidden views and their whole subtrees are skipped, since isShown is false under a hidden
        // parent.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are printed, each indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
