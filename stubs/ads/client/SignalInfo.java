// Stand-in for Google Mobile Ads' signal info.
package ads.client;

public class SignalInfo {
}
