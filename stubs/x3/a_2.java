// Stand-in for Google Mobile Ads' AdRequest and its Builder (the SDK is not served here).
package x3;

import d4.l2_2;

public final class a_2 {
    public final l2_2 a = new l2_2();

    public a_2(a_3 builder) {
    }

    public static final class a_3 {
    }
}
