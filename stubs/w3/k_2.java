// Stand-in for Google Mobile Ads' BaseAdView (the SDK is not served here): a view holding a banner's
// unit id, size and listener.
package w3;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;
    public d_2 adListener;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }
}
