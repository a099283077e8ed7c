// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served here): its delegate and video
// controller.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.MediaContentDelegate;

public final class MediaContent {
    public MediaContentDelegate delegate;
    public VideoController videoController;
}
