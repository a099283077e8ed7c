// Stand-in for Google Mobile Ads' VideoController (the SDK is not served here): holds its delegate and
// lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    public Object delegate;
    public VideoLifecycleCallbacks lifecycleCallbacks;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
