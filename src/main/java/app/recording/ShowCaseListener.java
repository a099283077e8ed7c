/*
 * Tap-target listener for MainActivity: tapping the highlighted target dismisses the TapTargetView
 * and stores showCaseKey as true in the Config preferences, written with apply().
 */
package app.recording;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.internal.Intrinsics;

import jalralia.hearingaid.audiblevoice.activity.MainActivity;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class ShowCaseListener extends TapTargetView.Listener {
    /**
     * The activity serves here as the Context that opens the Config preferences.
     */
    public final MainActivity activity;
    public ShowCaseListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Makes the same dismiss(true) calls as ShowCaseNoOpListener, then stores showCaseKey as true
     * every time onTargetClick() runs.
     */
    @Override
    public final void onTargetClick(TapTargetView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.dismiss(true);
        view.dismiss(true);
        MainActivity activity = this.activity;
        Config config = ContextKt.createConfig(activity);
        config.prefs.edit().putBoolean("showCaseKey", true).apply();
    }
}
