/*
 * Closeable whose close() does nothing; one shared instance.
 */
package app.empty;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {}
}
