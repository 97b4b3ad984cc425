package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs on the {@link EventSender}'s thread after the work queued before it and has the
 * {@link EventTracker} send its stored events: always when forced, otherwise only once as many
 * are stored as the configuration asks for.
 */
final class EventTracker$9 extends ActionTask {
    private final EventTracker tracker;
    private final boolean force;

    EventTracker$9(EventTracker tracker, boolean force) {
        this.tracker = tracker;
        this.force = force;
    }

    @Override
    public final void execute() {
        int stored = EventTracker.access$31200(tracker).count();
        if (stored > 0 && (force || EventTracker.access$32700(tracker, stored))) {
            EventTracker.access$31700(tracker);
        }
    }
}
