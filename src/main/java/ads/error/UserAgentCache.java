/*
 * Exposes a static instance slot and a mutable user agent string.
 */
package ads.error;

public final class UserAgentCache {
    public static UserAgentCache instance;
    public String userAgent;
}
