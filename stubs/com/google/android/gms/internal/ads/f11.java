// Stand-in for Google Mobile Ads' ad request holder.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public class f11 {
    public static final Pattern h = Pattern.compile("HTTP response code: (.*)");
    public final f41 e = new f41();
}
