/*
 * Checkbox listener for the disclaimer terms: when the user ticks the box by hand, the terms
 * scroll view jumps to its bottom; unticking does nothing.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CompoundButton;

import jalralia.hearingaid.audiblevoice.databinding.ActivityDisclaimerBinding;

import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;

public final class DisclaimerScrollListener implements CompoundButton.OnCheckedChangeListener {
    public final DisclaimerActivity activity;
    public DisclaimerScrollListener(DisclaimerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        DisclaimerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // isPressed() is true only while the user is touching the box, so setChecked calls from
        // code, such as restoring state, change the box without scrolling.
        if (checkBox.isPressed()) {
            if (isChecked) {
                ActivityDisclaimerBinding binding = activity.binding;
                // Without a binding, throwUninitializedPropertyAccessException is called, and throw null raises NullPointerException if it
                // returns.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.termsScroll.fullScroll(View.FOCUS_DOWN);
            }
        }
    }
}
