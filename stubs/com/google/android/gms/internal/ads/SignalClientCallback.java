// Stand-in for Google Mobile Ads' signal callback to the client: keeps what it is given.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.error.AdErrorParcel;

public class SignalClientCallback {
    public ParcelFileDescriptor response;
    public AdErrorParcel error;

    public void onResponse(ParcelFileDescriptor response) throws RemoteException {
        this.response = response;
    }

    public void onError(AdErrorParcel error) throws RemoteException {
        this.error = error;
    }
}
