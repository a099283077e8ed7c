package app.crash.bridge;

import lazyvalue.DeferredValue;

import remoteconfig.RolloutsSubscriber;

/**
 * Only stores the deferred subscriber; nothing here resolves or registers it.
 */
public final class RolloutsHolder {
    public final DeferredValue<RolloutsSubscriber> rolloutsProvider;

    public RolloutsHolder(DeferredValue<RolloutsSubscriber> rolloutsProvider) {
        this.rolloutsProvider = rolloutsProvider;
    }
}
