// Stand-in for Google Mobile Ads' ad load request made from an ad request parcel (the SDK is not served
// here).
package ads.client;

import android.content.Context;

public final class AdLoadRequest {
    public final AdRequestParcel request;

    public AdLoadRequest(AdRequestParcel request) {
        this.request = request;
    }

    public static AdLoadRequest create(Context context, AdRequestParcel request) {
        return new AdLoadRequest(request);
    }
}
