package app.recording;

import com.google.android.gms.ads.VideoController;

/**
 * onVideoEnd() is overridden with an empty body, so the call does nothing.
 */
public final class NoOpRequestCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}
