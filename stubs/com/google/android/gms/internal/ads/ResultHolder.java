// Stand-in for a Google Mobile Ads internal result holder (the SDK is not served here): keeps the
// last result it is given.
package com.google.android.gms.internal.ads;

public class ResultHolder {
    public AdResult result;

    public void setResult(AdResult result) {
        this.result = result;
    }
}
