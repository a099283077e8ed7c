// Stand-in for Google Mobile Ads' provider of the app Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ContextProvider implements DependencyProvider<Context> {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return getContext();
    }
}
