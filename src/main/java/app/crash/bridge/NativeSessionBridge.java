/*
 * Operations for looking up, checking and opening native crash sessions by session id.
 */
package app.crash.bridge;

import crashreport.SessionData;

public interface NativeSessionBridge {
    NativeSession getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isAvailable();

    void openNativeSession(
            String sessionId, String label,
            long timestamp, SessionData sessionData);
}
