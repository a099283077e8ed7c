// Stand-in for Google Mobile Ads' ad request parcel factory (the SDK is not served here).
package d4;

import android.content.Context;

public final class b4_2 {
    public final l2_2 request;

    public b4_2(l2_2 request) {
        this.request = request;
    }

    public static b4_2 a(Context context, l2_2 request) {
        return new b4_2(request);
    }
}
