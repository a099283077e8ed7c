// Stand-in for Google Mobile Ads' ad failure listener: keeps the error.
package com.google.android.gms.internal.ads;

import ads.client.ErrorInfo;

public class AdFailureListener {
    public ErrorInfo error;

    public void onAdFailed(ErrorInfo error) {
        this.error = error;
    }
}
