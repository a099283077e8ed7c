// Stand-in for Google Mobile Ads' signal response: its stream and its metadata.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public class SignalResponse {
    public final InputStream stream;
    public final Object metadata;

    public SignalResponse(InputStream stream, Object metadata) {
        this.stream = stream;
        this.metadata = metadata;
    }
}
