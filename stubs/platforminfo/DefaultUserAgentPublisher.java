// Stand-in for firebase-common's DefaultUserAgentPublisher (served, but its constructor is
// package-private): the library versions and the registrar it publishes from.
package platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set versions;
    public final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
