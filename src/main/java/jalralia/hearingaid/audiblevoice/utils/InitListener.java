package jalralia.hearingaid.audiblevoice.utils;

/**
 * Passed to the start in App.onCreate, and its callback does nothing.
 */
public final class InitListener implements b4.b_2 {
    @Override
    public final void a() {
    }
}
