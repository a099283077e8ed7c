package app.recording;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCaseNoOpListener extends TapTargetView.Listener {
    /**
     * Same dismiss(true) calls as ShowCaseListener, but nothing is stored.
     */
    @Override
    public final void onTargetClick(TapTargetView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.dismiss(true);
        view.dismiss(true);
    }
}
