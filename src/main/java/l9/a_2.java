package l9;

/**
 * Function-type marker joined by app.function.ResultCallback; it declares no members.
 */
public interface a_2<R> {
}
