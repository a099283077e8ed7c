// Stand-in for Google Mobile Ads' service registry.
package ads.core;

import ads.error.UrlChecker;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final UrlChecker urlChecker = new UrlChecker();
}
