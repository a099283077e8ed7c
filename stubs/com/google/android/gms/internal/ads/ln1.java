// Stand-in for Google Mobile Ads' result future of a task graph stage.
package com.google.android.gms.internal.ads;

public class ln1 extends FluentFuture {
    public final sn1 stage;

    public ln1(sn1 stage) {
        this.stage = stage;
    }
}
