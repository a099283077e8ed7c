// Stand-in for Google Mobile Ads' loaded native ad (the SDK is not served here): a plain placeholder
// with a headline, a body and a call to action, no icon and no video.
package com.google.android.gms.internal.ads;

import admedia.AdMediaContent;
import adnative.AdController;

public final class w10 extends AdController {
    /** The icon. */
    public final v10 c = null;
    public final String headline;
    public final String body;
    public final String callToAction;

    public w10(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** destroy. */
    public void a() {
        destroy();
    }

    public CharSequence c() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String f() {
        return callToAction;
    }

    /** The media content: none. */
    public AdMediaContent g() {
        return null;
    }
}
