// Stand-in for Google Mobile Ads' LoadAdError (the SDK is not served here).
package w3;

public class l_2 extends b_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
