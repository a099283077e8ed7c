// Stand-in for the Google Mobile Ads ad event log builder (protobuf-lite).
package com.google.android.gms.internal.ads;

public class AdEventLogBuilder {
    public Message instance = new Message(new AdEventMessage());

    /** Sets the AdEventMessage sub-message. */
    public void setMessage(AdEventMessageBuilder builder) {
        instance = new Message(builder.instance);
    }

    public static class Message {
        private final AdEventMessage message;

        public Message(AdEventMessage message) {
            this.message = message;
        }

        public AdEventMessage getMessage() {
            return message;
        }
    }
}
