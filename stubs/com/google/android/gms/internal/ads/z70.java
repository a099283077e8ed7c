// Stand-in for Google Mobile Ads' listening executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class z70 implements Executor {
    public final Executor delegate;

    public z70(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
