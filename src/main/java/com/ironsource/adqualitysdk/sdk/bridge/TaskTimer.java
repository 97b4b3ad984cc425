package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Timer;

/**
 * Runs a task on the SDK's worker thread every {@link #PERIOD_MS} milliseconds, from its creation
 * until {@link #cancel()}.
 */
final class TaskTimer {
    /** Time between two runs of the task, in milliseconds. */
    static final long PERIOD_MS = 60000L;

    private final ActionTask task;
    private final Timer timer = new Timer(true);
    private boolean cancelled;

    TaskTimer(ActionTask task) {
        this.task = task;
        timer.scheduleAtFixedRate(new TrackerTask(this), PERIOD_MS, PERIOD_MS);
    }

    /** Runs the task now, on the calling thread, unless the timer was cancelled. */
    void flush() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }
        task.run();
    }

    /** Stops the timer for good. */
    void cancel() {
        synchronized (this) {
            cancelled = true;
        }
        timer.cancel();
    }
}
