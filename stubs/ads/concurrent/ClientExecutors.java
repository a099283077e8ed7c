// Stand-in for Google Mobile Ads' client executors (the SDK is not served here).
package ads.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClientExecutors {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
