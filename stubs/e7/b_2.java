// Stand-in for Google Mobile Ads' QueryInfo (the SDK is not served here): the ad format and extras.
package e7;

import android.os.Bundle;

public final class b_2 {
    public final String format;
    public final Bundle extras;

    public b_2(String format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
