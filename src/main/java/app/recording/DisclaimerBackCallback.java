/*
 * Back-press callback, enabled from construction, that sends the disclaimer's whole task to the
 * background instead of finishing the activity, so Back does not close the disclaimer screen.
 */
package app.recording;

import androidx.activity.OnBackPressedCallback;

import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;

public final class DisclaimerBackCallback extends OnBackPressedCallback {
    public final DisclaimerActivity activity;
    public DisclaimerBackCallback(DisclaimerActivity activity) {
        super(true);
        this.activity = activity;
    }
    @Override
    public final void handleOnBackPressed() {
        this.activity.moveTaskToBack(true);
    }
}
