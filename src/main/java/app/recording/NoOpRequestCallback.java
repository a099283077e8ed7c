package app.recording;

/**
 * a() is overridden with an empty body, so the call does nothing.
 */
public final class NoOpRequestCallback extends w3.s_2.a_2 {
    @Override
    public final void a() {
    }
}
