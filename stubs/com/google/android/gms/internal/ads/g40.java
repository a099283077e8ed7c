// Stand-in for Google Mobile Ads' signal request parcel.
package com.google.android.gms.internal.ads;

public class g40 {
    /** The request's parameters, encoded as the response's JSON body. */
    public Object v;
    /** The request key checked against the restricted ones. */
    public String y;
}
