package app.recording;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.internal.Intrinsics;

import jalralia.hearingaid.audiblevoice.activity.MainActivity;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class ShowCaseListener extends TapTargetView.Listener {
    public final MainActivity activity;
    public ShowCaseListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Makes the same dismiss(true) calls as ShowCaseNoOpListener, then stores showCaseKey as true
     * every time onTargetClick() runs.
     */
    @Override
    public final void onTargetClick(TapTargetView materialShowcaseView) {
        Intrinsics.checkNotNullParameter(materialShowcaseView, "view");
        materialShowcaseView.dismiss(true);
        materialShowcaseView.dismiss(true);
        MainActivity activity = this.activity;
        Config config = ContextKt.createConfig(activity);
        config.preferences.edit().putBoolean("showCaseKey", true).apply();
    }
}
