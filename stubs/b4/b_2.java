// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (the SDK is not served here).
package b4;

public interface b_2 {
    /** Initialization completed. */
    void a();
}
