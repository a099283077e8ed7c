package app.crash.bridge;

/**
 * The files of one native crash session; no method is required (NoOpSession has none).
 */
public interface NativeSession {
}
