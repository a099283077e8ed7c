// Stand-in for Firebase Remote Config's rollouts subscriber (not served here): register() subscribes
// it to rollout changes.
package remoteconfig;

public interface RolloutsSubscriber {
    void register();
}
