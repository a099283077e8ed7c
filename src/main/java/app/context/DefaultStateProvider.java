package app.context;

import com.google.android.gms.internal.ads.cl2;

public final class DefaultStateProvider implements cl2<DefaultState> {
    /**
     * Returns a fresh DefaultState each call, so callers never share state.
     */
    @Override
    public final Object b() {
        return new DefaultState();
    }
}
