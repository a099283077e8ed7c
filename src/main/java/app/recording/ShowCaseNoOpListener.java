package app.recording;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCaseNoOpListener extends TapTargetView.Listener {
    /**
     * Same dismiss(true) calls as ShowCaseListener, but nothing is stored.
     */
    @Override
    public final void onTargetClick(TapTargetView materialShowcaseView) {
        Intrinsics.checkNotNullParameter(materialShowcaseView, "view");
        materialShowcaseView.dismiss(true);
        materialShowcaseView.dismiss(true);
    }
}
