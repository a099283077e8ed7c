package app.recording;

import jalralia.hearingaid.audiblevoice.activity.MainActivity;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class ShowCaseListener extends h3.f_2.i_2 {
    public final MainActivity activity;
    public ShowCaseListener(MainActivity activity) {
        this.activity = activity;
    }
    /**
     * Makes the same b(true) calls as ShowCaseNoOpListener, then stores showCaseKey as true every
     * time a() runs.
     */
    @Override
    public final void a(h3.f_2 materialShowcaseView) {
        w9.h_2.e(materialShowcaseView, "view");
        materialShowcaseView.b(true);
        materialShowcaseView.b(true);
        MainActivity activity = this.activity;
        Config config = ContextKt.createConfig(activity);
        config.preferences.edit().putBoolean("showCaseKey", true).apply();
    }
}
