package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.reflect.Field;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheetBehavior;
    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.sheetBehavior = behavior;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise this cast throws ClassCastException.
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The behavior's shape drawable is private in material, with no public getter.
        MaterialShapeDrawable shapeDrawable;
        try {
            Field shapeField = BottomSheetBehavior.class.getDeclaredField("materialShapeDrawable");
            shapeField.setAccessible(true);
            shapeDrawable = (MaterialShapeDrawable) shapeField.get(this.sheetBehavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Nothing is forwarded while the drawable is null, and the frame is skipped.
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(animatedValue);
        }
    }
}
