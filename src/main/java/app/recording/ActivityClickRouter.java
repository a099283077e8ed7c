/*
 * Click handler shared by two screens and chosen by kind. Kind 0 treats the target as a
 * HearingFactsActivity and sends a back press through its dispatcher. Any other kind treats it as
 * a SettingsActivity and opens PrivacyPolicyActivity. The caller must pair each kind with the
 * matching activity type.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jalralia.hearingaid.audiblevoice.activity.HearingFactsActivity;
import jalralia.hearingaid.audiblevoice.activity.PrivacyPolicyActivity;
import jalralia.hearingaid.audiblevoice.activity.SettingsActivity;

public final class ActivityClickRouter implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;
    public ActivityClickRouter(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;

    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                HearingFactsActivity hearingFactsActivity = (HearingFactsActivity) target;
                Intrinsics.checkNotNullParameter(hearingFactsActivity, "this$0");
                hearingFactsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // This cast throws ClassCastException when a non-zero kind is paired with an
                // activity that is not a SettingsActivity, for example a HearingFactsActivity with
                // kind 1.
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsActivity context = settingsActivity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                settingsActivity.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                return;
        }
    }
}
