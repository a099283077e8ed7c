// Stand-in for Firebase Crashlytics' CurrentTimeProvider (not served here): the time source the
// settings transforms are given.
package crashreport;

public class CurrentTimeProvider {
}
