// Stand-in for Google Mobile Ads' ad size parcel (the SDK is not served here).
package d4;

public final class c4_2 {
    /** The app-open ad size. */
    public static c4_2 e() {
        return new c4_2();
    }
}
