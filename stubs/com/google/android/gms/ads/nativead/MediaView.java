// Stand-in for Google Mobile Ads' MediaView (the SDK is not served here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import admedia.AdMediaContent;

public class MediaView extends FrameLayout {
    public AdMediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
