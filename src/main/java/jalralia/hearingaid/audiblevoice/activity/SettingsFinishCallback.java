/*
 * Back action that finishes the settings activity, run after the interstitial ends or directly
 * when no ad is stored.
 */
package jalralia.hearingaid.audiblevoice.activity;

public final class SettingsFinishCallback implements SettingsActivity.OnBackPressedAction {
    public final SettingsActivity activity;

    public SettingsFinishCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        activity.finish();
    }
}
