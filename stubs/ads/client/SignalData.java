// Stand-in for Google Mobile Ads' signal data.
package ads.client;

public class SignalData {
}
