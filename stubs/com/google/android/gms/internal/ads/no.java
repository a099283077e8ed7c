// Stand-in for the Google Mobile Ads ad event log builder (protobuf-lite).
package com.google.android.gms.internal.ads;

public class no {
    public Message w = new Message(new go());

    /** Sets the go sub-message. */
    public void q(fo builder) {
        w = new Message(builder.w);
    }

    public static class Message {
        private final go sub;

        public Message(go sub) {
            this.sub = sub;
        }

        public go Q() {
            return sub;
        }
    }
}
