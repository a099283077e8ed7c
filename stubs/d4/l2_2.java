// Stand-in for Google Mobile Ads' ad request parcel (the SDK is not served here).
package d4;

public final class l2_2 {
}
