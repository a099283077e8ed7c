/*
 * Checks ThemeOverlay.wrapThemeOverlay with attribute sets built by Robolectric over a context
 * that uses the app theme. Lightness is read through the isLightTheme attribute: the base theme is
 * light and the Material dark overlay is not. A theme given through android:theme or the app's
 * theme attribute is expected to win over the overlay.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import jalralia.hearingaid.audiblevoice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayTest {
    private static final String DARK = "@style/ThemeOverlay.MaterialComponents.Dark";
    private static final String LIGHT = "@style/ThemeOverlay.MaterialComponents.Light";

    /**
     * Reads isLightTheme from the context's theme, defaulting to false when it is unset, and
     * recycles the TypedArray as the API requires.
     */
    private static boolean isLight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.isLightTheme});
        boolean light = a.getBoolean(0, false);
        a.recycle();
        return light;
    }

    @Test
    public void wrapsOnceAndAppliesTheViewThemeOnTop() {
        Context base = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Without materialThemeOverlay the same context comes back, not a new wrapper.
        assertSame(base, ThemeOverlay.wrapThemeOverlay(base, Robolectric.buildAttributeSet().build(), 0, 0));

        AttributeSet overlay = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK).build();
        Context wrapped = ThemeOverlay.wrapThemeOverlay(base, overlay, 0, 0);
        // The wrapper is an AppCompat ContextThemeWrapper holding the dark overlay's style id.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertTrue(isLight(base));
        assertFalse(isLight(wrapped));
        // A context that is already wrapped is returned as it is, so the overlay is not applied
        // twice.
        assertSame(wrapped, ThemeOverlay.wrapThemeOverlay(wrapped, overlay, 0, 0));

        AttributeSet androidTheme = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK)
                .addAttribute(android.R.attr.theme, LIGHT).build();
        // Both android:theme and the app's theme attribute are applied on top of the overlay,
        // turning the result light again.
        assertTrue(isLight(ThemeOverlay.wrapThemeOverlay(base, androidTheme, 0, 0)));
        AttributeSet appTheme = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, DARK)
                .addAttribute(R.attr.theme, LIGHT).build();
        assertTrue(isLight(ThemeOverlay.wrapThemeOverlay(base, appTheme, 0, 0)));
    }
}
