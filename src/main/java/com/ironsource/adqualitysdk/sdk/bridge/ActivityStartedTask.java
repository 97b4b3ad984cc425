/*
 * Reports an activity start to the tracker's listener, but only for an activity that the tracker
 * reports as tracked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStartedTask extends ActionTask {
    private Activity activity;
    private ActivityLifecycleTracker lifecycleTracker;

    ActivityStartedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.lifecycleTracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTracked(this.lifecycleTracker, this.activity)) {
            ActivityLifecycleTracker.getListener(this.lifecycleTracker).handleActivityStarted(this.activity);
        }
    }
}
