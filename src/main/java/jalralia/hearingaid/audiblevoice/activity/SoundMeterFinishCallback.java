/*
 * Dismiss action that finishes the sound meter info activity, called after the interstitial ends
 * or directly when none is loaded.
 */
package jalralia.hearingaid.audiblevoice.activity;

public final class SoundMeterFinishCallback implements SoundMeterInfoActivity.SoundMeterDismissCallback {
    public final SoundMeterInfoActivity activity;

    public SoundMeterFinishCallback(final SoundMeterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.finish();
    }
}
