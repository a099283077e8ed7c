package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheetBehavior;
    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.sheetBehavior = behavior;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise this cast throws ClassCastException.
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        v6.f_2 listener = this.sheetBehavior.i;
        // Nothing is forwarded while i is null, and the frame is skipped.
        if (listener != null) {
            listener.n(animatedValue);
        }
    }
}
