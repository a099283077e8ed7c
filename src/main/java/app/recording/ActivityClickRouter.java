package app.recording;

import android.content.Intent;
import android.view.View;

import jalralia.hearingaid.audiblevoice.activity.HearingFactsActivity;
import jalralia.hearingaid.audiblevoice.activity.PrivacyPolicyActivity;
import jalralia.hearingaid.audiblevoice.activity.SettingsActivity;

/**
 * kind 0 expects a HearingFactsActivity and any other value a SettingsActivity. A mismatched
 * target throws ClassCastException on click.
 */
public final class ActivityClickRouter implements View.OnClickListener {
    public final g.h_2 target;
    public final int kind;
    public ActivityClickRouter(g.h_2 target, int kind) {
        this.target = target;
        this.kind = kind;

    }
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        g.h_2 target = this.target;
        switch (i) {
            case 0:
                HearingFactsActivity hearingFactsActivity = (HearingFactsActivity) target;
                int factsDefault = HearingFactsActivity.DEFAULT_VALUE;
                w9.h_2.e(hearingFactsActivity, "this$0");
                // The clicked view is ignored in both branches.
                hearingFactsActivity.a().d();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int settingsDefault = SettingsActivity.DEFAULT_VALUE;
                w9.h_2.e(settingsActivity, "this$0");
                SettingsActivity context = settingsActivity.context;
                if (context == null) {
                    w9.h_2.i("context");
                    throw null;
                }
                // The settings screen stays open under the policy screen; it isn't finished.
                settingsActivity.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                return;
        }
    }
}
