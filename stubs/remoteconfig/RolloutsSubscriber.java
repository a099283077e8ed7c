// Stand-in for Firebase Remote Config's rollouts subscriber that Crashlytics registers (not served
// here).
package remoteconfig;

public interface RolloutsSubscriber {
    void register();
}
