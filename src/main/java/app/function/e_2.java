package app.function;

/**
 * Marker joined by SettleCallback; it declares no members.
 */
public interface e_2<V> {
}
