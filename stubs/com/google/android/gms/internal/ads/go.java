// Stand-in for a Google Mobile Ads ad event log message (protobuf-lite).
package com.google.android.gms.internal.ads;

public class go {
    public om value;

    /** toBuilder. */
    public fo i() {
        fo builder = new fo();
        builder.w = this;
        return builder;
    }

    /** Sets the om field. */
    public static void G(go message, om value) {
        message.value = value;
    }
}
