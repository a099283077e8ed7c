/*
 * Factory that builds a new DefaultState on every get() call.
 */
package app.context;

import com.google.android.gms.internal.ads.Factory;

public final class DefaultStateProvider implements Factory<DefaultState> {
    @Override
    public final Object get() {
        return new DefaultState();
    }
}
