// Stand-in for Google Mobile Ads' AdSize (the SDK is not served here): a width and height in dp.
package w3;

import android.content.Context;

public final class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for the current orientation: the given width, a banner's height. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
