/*
 * Saves the new checked state of the auto-record switch to the Config preferences under
 * autoRecordKey whenever the user flips it.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import jalralia.hearingaid.audiblevoice.activity.SettingsActivity;
import jalralia.hearingaid.audiblevoice.sharepreference.Config;
import jalralia.hearingaid.audiblevoice.sharepreference.ContextKt;

public final class SettingsAutoRecordListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public SettingsAutoRecordListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Changes made from code, such as setting the switch from the saved value, have
        // isPressed() false and are not written back.
        if (compoundButton.isPressed()) {
            Config config = ContextKt.createConfig(activity);
            config.prefs.edit().putBoolean("autoRecordKey", isChecked).apply();
        }
    }
}
