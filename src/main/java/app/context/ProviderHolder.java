/*
 * Holds one shared DefaultStateProvider, created once when the class loads.
 */
package app.context;

public final class ProviderHolder {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();
}
