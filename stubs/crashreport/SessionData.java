// Stand-in for Firebase Crashlytics' native session data (not served here): a plain value.
package crashreport;

public class SessionData {
}
