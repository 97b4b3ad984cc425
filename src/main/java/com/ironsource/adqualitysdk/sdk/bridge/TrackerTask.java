package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.TimerTask;

/**
 * The timer task of a {@link TaskTimer}: each time it fires it has the timer's task run on the
 * SDK's worker thread, through a {@link LifecycleTask}.
 */
final class TrackerTask extends TimerTask {
    final TaskTimer tracker;

    TrackerTask(TaskTimer tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        HandlerUtils.postToWorker(new LifecycleTask(this));
    }
}
