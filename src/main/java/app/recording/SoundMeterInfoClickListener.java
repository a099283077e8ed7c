package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.SoundMeterInfoActivity;

public final class SoundMeterInfoClickListener implements View.OnClickListener {
    public final SoundMeterInfoActivity activity;
    public SoundMeterInfoClickListener(SoundMeterInfoActivity activity) {
        this.activity = activity;
    }
    /**
     * The clicked view is ignored; every click makes the same getOnBackPressedDispatcher().onBackPressed() call on the activity.
     */
    @Override
    public final void onClick(View view) {
        SoundMeterInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
