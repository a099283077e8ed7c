// Stand-in for Firebase's TransportRegistrar (not served here): its component factory, which makes
// the transport factory for the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public static Object createTransportFactory(ComponentContainer container) {
        return new TransportFactory(container.get(Context.class));
    }

    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
