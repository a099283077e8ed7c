// Stand-in for Google Mobile Ads' ad request holder.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class AdRequestHolder {
    public static final Pattern HTTP_RESPONSE_CODE = Pattern.compile("HTTP response code: (.*)");
    public final AdRequestTracker tracker = new AdRequestTracker();
}
