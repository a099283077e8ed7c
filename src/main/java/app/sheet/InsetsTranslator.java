/*
 * Inset-animation callback that moves a view vertically along with a running animation. For the
 * first animation whose type mask has bit 8 set, the view's translationY goes from
 * translationOffset at the start to 0 at the end.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsTranslator extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location = new int[2];
    public int lastInset;
    public int translationOffset;

    public InsetsTranslator(View view) {
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            // Only follow animations whose type mask contains bit 8.
            if ((animation.getTypeMask() & 8) == 0) {
                continue;
            }
            int offset = this.translationOffset;
            float fraction = animation.getInterpolatedFraction();
            // For example, an offset of 100 at fraction 0.25 gives round(-25) + 100 = 75.
            float translationY = Math.round(fraction * (0 - offset)) + offset;
            this.view.setTranslationY(translationY);
            break;
        }
        return insets;
    }
}
