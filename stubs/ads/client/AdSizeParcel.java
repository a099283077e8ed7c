// Stand-in for Google Mobile Ads' ad size parcel (the SDK is not served here).
package ads.client;

public final class AdSizeParcel {
    /** The app-open ad size. */
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
