package bridgehandlers;

import app.crash.bridge.NativeSessionBridge;
import app.crash.bridge.NativeSessionController;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stores the bridge in the controller once it is available, so later calls are forwarded to it.
 */
public final class BridgeReadyHandler implements Deferred.DeferredHandler<NativeSessionBridge> {
    public final NativeSessionController controller;

    public BridgeReadyHandler(NativeSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        controller.delegate.set(provider.get());
    }
}
