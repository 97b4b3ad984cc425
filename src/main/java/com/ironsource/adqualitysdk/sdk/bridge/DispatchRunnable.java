package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Task posted by an {@link ActivityEventListener} so an activity event reaches its bridge a
 * second time, as a deferred event, after the direct delivery.
 */
final class DispatchRunnable extends ActionTask {
    private final ActivityEventListener listener;
    private final String event;
    private final List<Object> activities;

    DispatchRunnable(ActivityEventListener listener, String event, List<Object> activities) {
        this.listener = listener;
        this.event = event;
        this.activities = activities;
    }

    @Override
    public final void execute() {
        ActivityEventListener.sendDeferred(listener, event, activities);
    }
}
