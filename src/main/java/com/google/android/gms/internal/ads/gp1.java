package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The views of the disclaimer screen (activity_disclaimer): a root, the terms box, the accept
 * button, the terms text and their scroll view.
 */
public final class gp1 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public gp1(View root, View termsCheckBox, View acceptButton, View termsText, View scrollView) {
        this.a = root;
        this.b = termsCheckBox;
        this.c = acceptButton;
        this.d = termsText;
        this.e = scrollView;
    }
}
