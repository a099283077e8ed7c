/*
 * One-shot pre-draw listener that measures MainActivity's volume seek bar once it has a size. It
 * stores the track width in the activity's volumeScale, passes that width to the progress
 * indicator view, and refreshes the indicator.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

import jalralia.hearingaid.audiblevoice.databinding.ActivityMainBinding;

import jalralia.hearingaid.audiblevoice.activity.MainActivity;

public final class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public PreDrawLayoutListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onPreDraw() {
        MainActivity activity = this.activity;
        ActivityMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removing itself first makes this run on the first pre-draw only; later layout changes
        // are not measured again.
        binding.volSeekbar.getViewTreeObserver().removeOnPreDrawListener(this);
        ActivityMainBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int width = binding1.volSeekbar.getWidth();
        ActivityMainBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int widthWithoutLeftPadding = width - binding2.volSeekbar.getPaddingLeft();
        // For example, a 400 px bar with 16 px left and 24 px right padding gives a volumeScale of
        // 360.
        ActivityMainBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Width of the seek bar track without its horizontal padding.
        activity.volumeScale = widthWithoutLeftPadding - binding3.volSeekbar.getPaddingRight();
        ActivityMainBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int volumeScale = activity.volumeScale;
        binding4.seekProgressIndic.setViewWidth(volumeScale);
        // The refresh runs after the new width has been stored and passed to the indicator view.
        MainActivity.updateProgressIndicator(activity);
        // Returning true lets the current frame draw.
        return true;
    }
}
