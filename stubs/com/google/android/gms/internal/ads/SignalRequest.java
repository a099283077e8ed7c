// Stand-in for Google Mobile Ads' signal request parcel.
package com.google.android.gms.internal.ads;

public class SignalRequest {
    /** The request's parameters, encoded as the response's JSON body. */
    public Object parameters;
    /** The request key checked against the restricted ones. */
    public String key;
}
