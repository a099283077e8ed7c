/*
 * Routes app launch by the stored terms flag, opening MainActivity when it is set and
 * DisclaimerActivity otherwise.
 */
package jalralia.hearingaid.audiblevoice.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class SplashActivity extends AppCompatActivity {
    public SplashActivity context;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // The default is false, so a first run or cleared preferences always lead to the
        // disclaimer.
        boolean termsAndConditionAccepted = ContextKt.createConfig(this).prefs.getBoolean("termsAndConditionKey", false);
        Intent intent;
        if (termsAndConditionAccepted) {
            intent = new Intent(context, MainActivity.class);
        } else {
            intent = new Intent(context, DisclaimerActivity.class);
        }
        startActivity(intent);
    }
}
