// Stand-in for Firebase Crashlytics' background executors (not served here).
package crashutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
