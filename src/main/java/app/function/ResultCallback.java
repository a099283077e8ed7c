/*
 * Combines a_2 and kotlin.Function under one type without adding members.
 */
package app.function;

public interface ResultCallback<R> extends a_2<R>, kotlin.Function<R> {
}
