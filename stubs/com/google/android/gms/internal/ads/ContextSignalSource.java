// Stand-in for a Google Mobile Ads signal source on a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextSignalSource {
    public final Context context;
    public final Executor executor;

    public ContextSignalSource(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
