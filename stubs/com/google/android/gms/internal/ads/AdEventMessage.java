// Stand-in for a Google Mobile Ads ad event log message (protobuf-lite).
package com.google.android.gms.internal.ads;

public class AdEventMessage {
    public AdEventDetail value;

    public AdEventMessageBuilder toBuilder() {
        AdEventMessageBuilder builder = new AdEventMessageBuilder();
        builder.instance = this;
        return builder;
    }

    /** Sets the AdEventDetail field. */
    public static void setValue(AdEventMessage message, AdEventDetail value) {
        message.value = value;
    }
}
