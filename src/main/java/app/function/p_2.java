package app.function;

/**
 * Two-argument function-type marker joined by app.function.SettleCallback; it declares no members.
 */
public interface p_2<D, E, V> {
}
