/*
 * Intercepts the system back action on the recordings screen. While the adapter is in selection
 * mode, back only leaves selection mode and the screen stays open; otherwise playback is stopped
 * and the activity finishes.
 */
package app.recording;

import androidx.activity.OnBackPressedCallback;

import jalralia.hearingaid.audiblevoice.activity.MyRecordingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MyRecordingActivity activity;

    @Override
    public final void handleOnBackPressed() {
        MyRecordingActivity activity = this.activity;
        RecordingsAdapter adapter = activity.myRecordingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        if (adapter.selectionMode) {
            MyRecordingActivity.exitSelectionMode(activity);
            return;
        }
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myRecordingAdapter");
            throw null;
        }
        adapter.stopPlayback();
        activity.finish();
    }

    public BackPressCallback(MyRecordingActivity myRecordingActivity) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.activity = myRecordingActivity;
    }
}
