package app.datatransport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

import r8.d_2;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final int kind;
    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 builds through TransportRegistrar; every other value builds an r8.b_2.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            default:
                Set versions = componentContainer.setOf(d_2.class);
                r8.c_2 instance = r8.c_2.b;
                if (instance == null) {
                    synchronized (r8.c_2.class) {
                        // Read again under the class lock so two threads can't each store their
                        // own instance.
                        instance = r8.c_2.b;
                        if (instance == null) {
                            instance = new r8.c_2();
                            r8.c_2.b = instance;
                        }
                    }
                }
                return new r8.b_2(versions, instance);
        }
    }
}
