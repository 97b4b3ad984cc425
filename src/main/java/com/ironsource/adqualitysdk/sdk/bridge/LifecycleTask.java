/*
 * When executed, flushes the tracker held by the enclosing TrackerTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LifecycleTask extends ActionTask {
    private TrackerTask outer;

    LifecycleTask(TrackerTask outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        this.outer.tracker.flush();
    }
}
