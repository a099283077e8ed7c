// Stand-in for firebase-common's DefaultUserAgentPublisher (served, but its constructor is
// package-private): the library versions and the registrar it publishes from.
package r8;

import java.util.Set;

public final class b_2 {
    public final Set versions;
    public final c_2 registrar;

    public b_2(Set versions, c_2 registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
