// Stand-in for Google Mobile Ads' ad request parcel (the SDK is not served here).
package ads.client;

public final class AdRequestParcel {
}
