package app.sheet;

import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

import n0.s0_2;
import n0.w0_2;

public final class InsetsTranslator extends s0_2.b_2 {
    public final View view;
    public final int[] location = new int[2];
    public int lastInset;
    public int translationOffset;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    @Override
    public final w0_2 a(w0_2 insets, List<s0_2> runningAnimations) {
        for (s0_2 animation : runningAnimations) {
            // Only follow animations whose type mask contains bit 8.
            if ((animation.a.c() & 8) == 0) {
                continue;
            }
            // Moves from translationOffset at fraction 0 to 0 at fraction 1. With offset 120 and
            // fraction 0.25, round(-30) + 120 gives 90.
            int offset = this.translationOffset;
            float fraction = animation.a.b();
            LinearInterpolator interpolator = x5.a_2.a;
            float translationY = Math.round(fraction * (0 - offset)) + offset;
            this.view.setTranslationY(translationY);
            // Only the first matching animation drives the view; later ones are skipped.
            break;
        }
        // Insets pass through unchanged.
        return insets;
    }
}
