/*
 * Joins e_2 and p_2 over shared type parameters and adds dispatch.
 */
package app.function;

public interface SettleCallback<D, E, V> extends e_2<V>, p_2<D, E, V> {

    void dispatch();

}
