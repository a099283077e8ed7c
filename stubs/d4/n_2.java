// Stand-in for Google Mobile Ads' client API (the SDK is not served here).
package d4;

public final class n_2 {
}
