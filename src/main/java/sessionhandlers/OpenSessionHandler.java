/*
 * Holds the open-session arguments captured when the call was deferred, and replays them once
 * Firebase's Deferred hands over a provider for the native bridge.
 */
package sessionhandlers;

import app.crash.bridge.NativeSessionBridge;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashreport.SessionData;

/**
 * Opens the native session on the bridge, with the arguments given when the open was deferred.
 */
public final class OpenSessionHandler implements Deferred.DeferredHandler<NativeSessionBridge> {
    public final String sessionId;
    public final String label;
    public final long timestamp;
    public final SessionData sessionData;

    public OpenSessionHandler(String sessionId, String label, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.label = label;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        // Runs only once the deferred dependency is available; since the fields are final, the
        // call uses exactly the values captured at construction.
        provider.get().openNativeSession(sessionId, label, timestamp, sessionData);
    }
}
