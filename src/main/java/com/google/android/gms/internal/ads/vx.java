package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The views of item_info: the row, its level dot and its text, with the kind its caller gives.
 */
public final class vx {
    public final int v;
    public final View w;
    public final View x;
    public final View y;

    public vx(View root, View thumbnail, View message, int v) {
        this.v = v;
        this.w = root;
        this.x = thumbnail;
        this.y = message;
    }
}
