// Stand-in for Google Mobile Ads' repackaged Guava AsyncFunction.
package com.google.android.gms.internal.ads;

import ads.concurrent.AsyncResult;

public interface t02 {
    AsyncResult e(Object input) throws Exception;
}
