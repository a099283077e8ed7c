/*
 * Drives MaterialButtonHelper on a real MaterialButton to check how it builds the button's
 * background. setInsets assembles a ripple over an inset over a surface layer and a background
 * layer, with the stroke drawable as the ripple mask. Stroke width and color are read from the
 * helper's fields when the drawables are built, and again when updateStrokeColors runs. A later
 * shape change is pushed into the existing drawables instead of replacing them.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import jalralia.hearingaid.audiblevoice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {

    @Test
    public void backgroundLayersInsetsShapeAndStroke() {
        // MaterialButton resolves theme attributes such as colorSurface, so it needs a context
        // themed with the app theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MaterialButton button = new MaterialButton(context);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, ShapeAppearanceModel.builder().setAllCornerSizes(4).build());
        // No drawables exist until setInsets builds them.
        assertNull(helper.getBackgroundDrawable(false));
        assertNull(helper.getStrokeDrawable());

        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.insetTop = 4;
        button.setPaddingRelative(0, 10, 0, 0);
        // Top padding becomes the old padding plus the new top inset minus the previous insetTop
        // field: 10 + 6 − 4 = 12.
        helper.setInsets(6, 0);
        assertEquals(12, button.getPaddingTop());

        // ripple over inset over [surface, background]; the mask is the stroke drawable
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        // true selects the surface layer and false the background layer. Both are the same objects
        // placed in the layer list.
        MaterialShapeDrawable surface = helper.getBackgroundDrawable(true);
        MaterialShapeDrawable background = helper.getBackgroundDrawable(false);
        assertSame(layers.getDrawable(0), surface);
        assertSame(layers.getDrawable(1), background);
        assertSame(ripple.getDrawable(1), helper.getStrokeDrawable());
        assertEquals(3f, background.getStrokeWidth(), 0f);
        assertEquals(Color.RED, background.getStrokeColor().getDefaultColor());
        // With useSurfaceColor off, the surface layer's stroke color is 0, fully transparent.
        assertEquals(0, surface.getStrokeColor().getDefaultColor());

        ShapeAppearanceModel rounder = ShapeAppearanceModel.builder().setAllCornerSizes(12).build();
        // Changing the shape keeps the same drawable objects and gives the new model to the
        // background and the stroke mask.
        helper.setShapeAppearanceModel(rounder);
        assertSame(background, helper.getBackgroundDrawable(false));
        assertSame(rounder, background.getShapeAppearanceModel());
        assertSame(rounder, helper.getStrokeDrawable().getShapeAppearanceModel());

        helper.strokeWidth = 5;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.useSurfaceColor = true;
        // updateStrokeColors re-reads width, color and useSurfaceColor from the fields. Setting
        // those fields alone does not change the drawables.
        helper.updateStrokeColors();
        assertEquals(5f, background.getStrokeWidth(), 0f);
        assertEquals(Color.BLUE, background.getStrokeColor().getDefaultColor());
        // With useSurfaceColor on, the surface layer's stroke takes the theme's colorSurface.
        assertEquals(MaterialColors.getColor(button, R.attr.colorSurface), surface.getStrokeColor().getDefaultColor());
    }
}
