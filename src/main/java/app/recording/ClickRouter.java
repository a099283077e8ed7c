/*
 * Click handler for three screens, with the target's type fixed by kind: kind 0 is the
 * disclaimer's accept button, kind 1 is the privacy policy's back control, and any other kind
 * dismisses a DeleteDialog. Accepting records termsAndConditionKey in the Config preferences and
 * moves on to MainActivity; with the terms box unticked it only shows a toast. The target is held
 * as Object and cast in each case, so a mismatched kind fails with ClassCastException.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import jalralia.hearingaid.audiblevoice.databinding.ActivityDisclaimerBinding;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.DisclaimerActivity;
import jalralia.hearingaid.audiblevoice.activity.MainActivity;
import jalralia.hearingaid.audiblevoice.activity.PrivacyPolicyActivity;
import jalralia.hearingaid.audiblevoice.dialog.DeleteDialog;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DisclaimerActivity disclaimerActivity = (DisclaimerActivity) target;
                Intrinsics.checkNotNullParameter(disclaimerActivity, "this$0");
                ActivityDisclaimerBinding binding = disclaimerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A ticked terms box is the only precondition; apply() updates the in-memory
                // preferences at once and writes to disk in the background.
                if (binding.termsCheck.isChecked()) {
                    Config config = ContextKt.createConfig(disclaimerActivity);
                    config.prefs.edit().putBoolean("termsAndConditionKey", true).apply();
                    DisclaimerActivity context = disclaimerActivity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    disclaimerActivity.startActivity(new Intent(context, MainActivity.class));
                    // Finishing the disclaimer takes it off the back stack, so Back from
                    // MainActivity does not return to it.
                    disclaimerActivity.finish();
                    return;
                }
                DisclaimerActivity context = disclaimerActivity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // With the box unticked, the screen stays open and nothing is stored.
                Toast.makeText(context, disclaimerActivity.getString(R.string.please_check_all_the_terms_and_conditions_first), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) target;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Any kind other than 0 and 1, such as 2, lands here.
                DeleteDialog dialog = (DeleteDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
