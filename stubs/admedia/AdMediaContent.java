// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served here).
package admedia;

import advideo.AdVideoController;

import com.google.android.gms.internal.ads.cs;

public final class AdMediaContent {
    public cs delegate;
    public AdVideoController videoController;
}
