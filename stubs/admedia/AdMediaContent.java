// Stand-in for Google Mobile Ads' MediaContent (the SDK is not served here).
package admedia;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.cs;

public final class AdMediaContent {
    public cs delegate;
    public VideoController videoController;
}
