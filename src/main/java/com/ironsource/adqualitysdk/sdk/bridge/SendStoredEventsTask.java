package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The task of the {@link EventTracker}'s timer: has the tracker send the events it has stored.
 */
final class SendStoredEventsTask extends ActionTask {
    private final EventTracker tracker;

    SendStoredEventsTask(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        EventTracker.callStartSession(tracker);
    }
}
