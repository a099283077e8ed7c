// Stand-in for Google Mobile Ads' ad failure listener: keeps the error.
package com.google.android.gms.internal.ads;

import adclient.ErrorInfo;

public class zm0 {
    public ErrorInfo error;

    public void n(ErrorInfo error) {
        this.error = error;
    }
}
