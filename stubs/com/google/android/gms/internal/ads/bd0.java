// Stand-in for Google Mobile Ads' provider of the app Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class bd0 implements jl2<Context> {
    public final Context context;

    public bd0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object b() {
        return a();
    }
}
