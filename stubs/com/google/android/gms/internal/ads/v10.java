// Stand-in for Google Mobile Ads' native ad image (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class v10 {
    public Drawable b;
}
