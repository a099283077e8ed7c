/*
 * Holds a deferred provider of the rollouts subscriber, so it can be fetched once it becomes
 * available.
 */
package app.crash.bridge;

import com.google.firebase.inject.Deferred;

import remoteconfig.RolloutsSubscriber;

public final class RolloutsHolder {
    public final Deferred<RolloutsSubscriber> rolloutsProvider;

    public RolloutsHolder(Deferred<RolloutsSubscriber> rolloutsProvider) {
        this.rolloutsProvider = rolloutsProvider;
    }
}
