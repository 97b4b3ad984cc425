package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The task of the {@link EventTracker}'s timer: has the tracker send the events it has stored.
 */
final class EventTracker$5 extends ActionTask {
    private final EventTracker tracker;

    EventTracker$5(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        EventTracker.access$31700(tracker);
    }
}
