/*
 * Firebase component factory whose behavior is fixed by the kind given at construction. Kind 0
 * asks TransportRegistrar for a transport factory. Any other kind builds a
 * DefaultUserAgentPublisher from the container's set of LibraryVersion entries and one
 * process-wide GlobalLibraryVersionRegistrar, which is created lazily and kept in its static
 * instance field.
 */
package app.datatransport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

import platforminfo.DefaultUserAgentPublisher;
import platforminfo.GlobalLibraryVersionRegistrar;
import platforminfo.LibraryVersion;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final int kind;
    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 builds through TransportRegistrar; every other value builds a
        // DefaultUserAgentPublisher.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.createTransportFactory(componentContainer);
            default:
                Set versions = componentContainer.setOf(LibraryVersion.class);
                GlobalLibraryVersionRegistrar instance = GlobalLibraryVersionRegistrar.instance;
                if (instance == null) {
                    // The field is read again under the class lock so that two threads that both
                    // saw null create only one registrar; the outer check skips the lock once the
                    // registrar exists.
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        instance = GlobalLibraryVersionRegistrar.instance;
                        if (instance == null) {
                            instance = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.instance = instance;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, instance);
        }
    }
}
