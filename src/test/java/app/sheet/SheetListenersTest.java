/*
 * Checks three bottom-sheet helpers against real Material Components objects under the app theme.
 * SheetStateCommand is expected to report the action as handled and to set the behaviour's state.
 * SheetAnimationListener is expected to copy the animator's animated value into the interpolation
 * of the sheet's shape drawable. InsetsTranslator is expected to return the insets unchanged while
 * moving its view by the fraction of the first animation whose type matches.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import jalralia.hearingaid.audiblevoice.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {
    /**
     * The app theme is needed so the Material views and the shape appearance attribute resolve.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void peekHeightListenerSetsTheState() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // The command gets null for both arguments and is still expected to return true and set
        // STATE_EXPANDED.
        assertTrue(new SheetStateCommand(behavior, BottomSheetBehavior.STATE_EXPANDED).perform(null, null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void animationListenerForwardsTheValueToTheSheetShape() {
        // Built with a shape appearance so the behaviour creates a MaterialShapeDrawable, which
        // becomes the sheet's background once the sheet is laid out in the CoordinatorLayout
        // below.
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent").build());
        CoordinatorLayout parent = new CoordinatorLayout(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        params.setBehavior(behavior);
        View sheet = new View(context);
        parent.addView(sheet, params);
        // Measuring and laying out the 200 by 200 parent lets the behaviour attach to the sheet
        // and install the shape background read below.
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 200, 200);
        MaterialShapeDrawable shape = (MaterialShapeDrawable) sheet.getBackground();

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so fraction 0.25 yields animated value
        // 0.25.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        new SheetAnimationListener(behavior).onAnimationUpdate(animator);
        assertEquals(0.25f, shape.getInterpolation(), 0f);

        // without a shape drawable the frame is skipped; a non-Float value is refused
        new SheetAnimationListener(new BottomSheetBehavior<>()).onAnimationUpdate(animator);
        ValueAnimator ints = ValueAnimator.ofInt(0, 1);
        ints.setCurrentFraction(0.5f);
        assertThrows(ClassCastException.class, () -> new SheetAnimationListener(behavior).onAnimationUpdate(ints));
    }

    /**
     * Builds an insets animation with the given type mask, a duration of 100 ms, no interpolator,
     * and the given progress fraction.
     */
    private static WindowInsetsAnimationCompat animation(int typeMask, float fraction) {
        WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(typeMask, null, 100);
        animation.setFraction(fraction);
        return animation;
    }

    @Test
    public void insetsTranslatorFollowsTheFirstMatchingAnimation() {
        View view = new View(context);
        InsetsTranslator translator = new InsetsTranslator(view);
        // translationOffset is set directly because the expected translation below is derived from
        // it.
        translator.translationOffset = 120;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().build();
        // Mask 1 does not match. The first mask-8 animation has fraction 0.25, so translationY
        // becomes 120 × (1 − 0.25) = 90, and the later mask-8 animation at 1 is ignored. The same
        // insets object is returned.
        assertSame(insets, translator.onProgress(insets, Arrays.asList(animation(1, 0.5f), animation(8, 0.25f), animation(8, 1f))));
        assertEquals(90f, view.getTranslationY(), 0f);
    }
}
