package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.SoundMeterActivity;

public final class SoundMeterClickListener implements View.OnClickListener {
    public final SoundMeterActivity activity;
    public SoundMeterClickListener(SoundMeterActivity activity) {
        this.activity = activity;
    }
    /**
     * The clicked view is ignored; every click makes the same getOnBackPressedDispatcher().onBackPressed() call on the activity.
     */
    @Override
    public final void onClick(View view) {
        SoundMeterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
