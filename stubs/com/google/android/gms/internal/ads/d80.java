// Stand-in for a Google Mobile Ads internal result holder (the SDK is not served here): keeps the
// last result it is given.
package com.google.android.gms.internal.ads;

public class d80 {
    public nc result;

    public void b(nc result) {
        this.result = result;
    }
}
