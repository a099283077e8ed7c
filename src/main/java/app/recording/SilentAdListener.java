package app.recording;

public final class SilentAdListener extends w3.d_2 {
    /**
     * Load failures are dropped, with no log and no state change.
     */
    @Override
    public final void b(w3.l_2 loadAdError) {
    }
}
