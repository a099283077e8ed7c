// Stand-in for a Google Mobile Ads future callback: kind 1 hands the outcome to a br0.
package com.google.android.gms.internal.ads;

public class t5_2 {
    public final int kind;
    public final Object target;

    public t5_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** onSuccess. */
    public void a(Object result) {
        if (kind == 1) {
            ((br0) target).result = result;
        }
    }

    /** onFailure. */
    public void b(Throwable failure) {
        if (kind == 1) {
            ((br0) target).failure = failure;
        }
    }
}
