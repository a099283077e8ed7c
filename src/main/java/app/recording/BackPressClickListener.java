package app.recording;

import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the back control. It does not finish the activity itself but delegates to
 * activity.getOnBackPressedDispatcher().onBackPressed().
 */
public final class BackPressClickListener implements View.OnClickListener {

    public final MyRecordingActivity activity;

    @Override
    public final void onClick(View view) {
        MyRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public BackPressClickListener(MyRecordingActivity activity) {
        this.activity = activity;
    }
}
