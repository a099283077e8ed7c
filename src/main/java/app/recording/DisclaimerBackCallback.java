package app.recording;

import androidx.activity.t_2;

import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;

public final class DisclaimerBackCallback extends t_2 {
    public final DisclaimerActivity activity;
    public DisclaimerBackCallback(DisclaimerActivity activity) {
        super(true);
        this.activity = activity;
    }
    @Override
    public final void a() {
        // Back hides the whole task instead of finishing this screen.
        this.activity.moveTaskToBack(true);
    }
}
