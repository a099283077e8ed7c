package app.function;

import v9.p_2;

/**
 * Joins both interfaces; V is shared by each of them.
 */
public interface SettleCallback<D, E, V> extends e_2<V>, p_2<D, E, V> {

    void dispatch();

}
