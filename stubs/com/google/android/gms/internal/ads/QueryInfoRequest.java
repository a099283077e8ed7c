// Stand-in for Google Mobile Ads' query info request.
package com.google.android.gms.internal.ads;

public class QueryInfoRequest {
    public String format;
    public String adUnitId;
    public String query;
    public String requestId;
}
