package app.function;

/**
 * Function-type marker joined by ResultCallback; it declares no members.
 */
public interface a_2<R> {
}
