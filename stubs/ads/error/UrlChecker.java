// Stand-in for Google Mobile Ads' restricted request check.
package ads.error;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UrlChecker {
    public final Set<String> restricted = new CopyOnWriteArraySet<>();

    public boolean isRestricted(String key) {
        return key != null && restricted.contains(key);
    }
}
