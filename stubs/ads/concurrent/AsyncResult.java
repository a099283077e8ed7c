// Stand-in for Google Mobile Ads' repackaged Guava ListenableFuture.
package ads.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncResult<V> extends Future<V> {
    /** Runs the listener on the executor once the future is done. */
    void addListener(Runnable listener, Executor executor);
}
