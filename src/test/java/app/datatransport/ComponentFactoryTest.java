/*
 * Checks that ComponentFactory's create, given a component container, builds a different component
 * depending on the kind passed to its constructor. The fake container answers only the lookups the
 * factory needs: the app Context as an unqualified provider and the LibraryVersion set. Every
 * other lookup gives null or an empty set.
 */
package app.datatransport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platforminfo.DefaultUserAgentPublisher;
import platforminfo.LibraryVersion;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * A one-element set, so the test can check the publisher keeps this exact set instead of
     * building its own.
     */
    final Set<LibraryVersion> versions = Collections.singleton(new LibraryVersion("lib", "1.0"));

    /** Gives the app Context and the set of library versions. */
    final ComponentContainer container = new ComponentContainer() {
        @Override
        public <T> Provider<T> getProvider(Qualified<T> type) {
            // Any type other than an unqualified Context yields a provider that returns null, so
            // asking for anything else shows up as a null.
            return () -> type.equals(Qualified.unqualified(Context.class)) ? (T) context : null;
        }

        @Override
        public <T> Deferred<T> getDeferred(Qualified<T> type) {
            // Deferred lookups are never expected, so null is enough.
            return null;
        }

        @Override
        public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
            // Set lookups for other types get an empty set rather than null.
            return () -> type.equals(Qualified.unqualified(LibraryVersion.class)) ? (Set<T>) versions : Collections.emptySet();
        }
    };

    @Test
    public void kindZeroMakesTheTransportFactoryForTheContainersContext() {
        // Kind 0 yields a TransportRegistrar.TransportFactory bound to the container's Context.
        Object factory = new ComponentFactory(0).create(container);
        assertSame(context, ((TransportRegistrar.TransportFactory) factory).context);
    }

    @Test
    public void otherKindsPublishTheLibraryVersionsThroughOneSharedRegistrar() {
        DefaultUserAgentPublisher first = (DefaultUserAgentPublisher) new ComponentFactory(1).create(container);
        // Kind 7 behaves like kind 1, so any nonzero kind seen here builds a publisher.
        DefaultUserAgentPublisher second = (DefaultUserAgentPublisher) new ComponentFactory(7).create(container);
        assertSame(versions, first.versions);
        assertNotNull(first.registrar);
        // Two separate creations share one registrar object, so the registrar is held outside each
        // publisher.
        assertSame(first.registrar, second.registrar);
    }
}
