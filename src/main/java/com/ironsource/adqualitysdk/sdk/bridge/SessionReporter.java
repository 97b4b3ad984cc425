package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Closes the tracking session of the current user when the SDK asks for it (the user id changes
 * while the app is in the foreground): {@link #flush()} has the event tracker send the session's
 * end event, after which the session of the new user is started. Once stopped (the SDK was shut
 * down) it closes nothing more.
 */
public final class SessionReporter {
    private final EventTracker tracker;
    private boolean stopped;

    public SessionReporter(EventTracker tracker) {
        this.tracker = tracker;
    }

    /** Sends the end event of the current session, unless stopped. */
    public void flush() {
        synchronized (this) {
            if (stopped) {
                return;
            }
        }
        tracker.sendEndEvent();
    }

    /** Stops the reporter for good. */
    public synchronized void stop() {
        stopped = true;
    }
}
