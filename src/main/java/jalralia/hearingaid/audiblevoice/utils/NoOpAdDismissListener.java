package jalralia.hearingaid.audiblevoice.utils;

/**
 * Listener that does nothing when the app open ad is dismissed.
 */
public final class NoOpAdDismissListener implements App.AdDismissListener {
}
