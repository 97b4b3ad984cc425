package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs on the {@link EventSender}'s thread after the work queued before it and has the
 * {@link EventTracker} send its stored events: always when forced, otherwise only once as many
 * are stored as the configuration asks for.
 */
final class SendWhenDueTask extends ActionTask {
    private final EventTracker tracker;
    private final boolean force;

    SendWhenDueTask(EventTracker tracker, boolean force) {
        this.tracker = tracker;
        this.force = force;
    }

    @Override
    public final void execute() {
        int stored = EventTracker.eventSenderOf(tracker).count();
        if (stored > 0 && (force || EventTracker.hasEnoughToSend(tracker, stored))) {
            EventTracker.callStartSession(tracker);
        }
    }
}
