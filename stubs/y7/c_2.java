// Stand-in for Firebase Crashlytics' Settings (not served here): how long the settings stay cached.
package y7;

public final class c_2 {
    public final int cacheDurationSeconds;

    public c_2(int cacheDurationSeconds) {
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
