// Stand-in for Google Mobile Ads' media content delegate (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediaContentDelegate {
    /** Whether the content has a video. */
    boolean hasVideoContent() throws RemoteException;

    /** The video controller delegate. */
    Object getVideoControllerDelegate() throws RemoteException;
}
