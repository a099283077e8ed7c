// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): an ad's load events.
package w3;

public abstract class d_2 {
    /** The load failed. */
    public void b(l_2 loadAdError) {
    }

    /** The ad loaded. */
    public void d() {
    }
}
