// Stand-in for a Google Mobile Ads ad event log message builder (protobuf-lite).
package com.google.android.gms.internal.ads;

public class AdEventMessageBuilder {
    public AdEventMessage instance;

    public void copyOnWrite() {
        AdEventMessage copy = new AdEventMessage();
        copy.value = instance.value;
        instance = copy;
    }
}
