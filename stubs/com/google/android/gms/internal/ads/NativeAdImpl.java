// Stand-in for Google Mobile Ads' loaded native ad (the SDK is not served here): a plain placeholder
// with a headline, a body and a call to action, no icon and no video.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImpl extends NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;

    public NativeAdImpl(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    /** The icon: none. */
    @Override
    public Image getIcon() {
        return null;
    }

    /** The media content: none. */
    @Override
    public MediaContent getMediaContent() {
        return null;
    }
}
