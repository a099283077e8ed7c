/*
 * Stands in for a native session bridge that may arrive later through a Deferred. Queries read the
 * current delegate and return neutral answers while it is empty: a no-op session, or false.
 * Opening a session is always queued on the Deferred rather than sent to the delegate, so the open
 * runs whenever the bridge becomes available.
 */
package app.crash.bridge;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import bridgehandlers.BridgeReadyHandler;

import com.google.firebase.inject.Deferred;

import crashreport.SessionData;

import sessionhandlers.OpenSessionHandler;

public final class NativeSessionController implements NativeSessionBridge {
    /**
     * Shared empty session that getSession returns while no bridge is held.
     */
    public static final NoOpSession noOpSession = new NoOpSession();
    public final Deferred<NativeSessionBridge> bridgeProvider;
    /**
     * Starts as null. Each query reads it exactly once and falls back when it is still null.
     */
    public final AtomicReference<NativeSessionBridge> delegate = new AtomicReference<>(null);

    public static final class NoOpSession implements NativeSession {
    }

    public NativeSessionController(Deferred<NativeSessionBridge> bridgeProvider) {
        this.bridgeProvider = bridgeProvider;
        // The handler receives this controller and is registered at construction, so it is in
        // place before any later call.
        BridgeReadyHandler readyHandler = new BridgeReadyHandler(this);
        bridgeProvider.whenAvailable(readyHandler);
    }

    @Override
    public NativeSession getSession(String sessionId) {
        // Reading the reference once keeps the null check and the call on the same bridge, even if
        // another thread sets it in between.
        NativeSessionBridge bridge = this.delegate.get();
        return bridge == null ? noOpSession : bridge.getSession(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeSessionBridge nativeSessionBridge = this.delegate.get();
        return nativeSessionBridge != null && nativeSessionBridge.isAvailable();
    }

    @Override
    public boolean hasSession(String sessionId) {
        NativeSessionBridge nativeSessionBridge = this.delegate.get();
        return nativeSessionBridge != null && nativeSessionBridge.hasSession(sessionId);
    }

    @Override
    public void openNativeSession(
            final String sessionId, final String label, final long timestamp, final SessionData sessionData) {
        // The open is never run at once; it is queued on bridgeProvider with the same arguments
        // and runs when the bridge is available.
        String message = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        OpenSessionHandler handler = new OpenSessionHandler(sessionId, label, timestamp, sessionData);
        this.bridgeProvider.whenAvailable(handler);
    }
}
