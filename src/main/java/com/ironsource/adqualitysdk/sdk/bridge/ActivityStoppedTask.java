/*
 * Reports an activity stop to the tracker's listener for tracked activities. It then lets the
 * tracker handle finishing if the activity is finishing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStoppedTask extends ActionTask {
    private Activity activity;
    private ActivityLifecycleTracker lifecycleTracker;

    ActivityStoppedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.lifecycleTracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTracked(this.lifecycleTracker, this.activity)) {
            ActivityLifecycleTracker.getListener(this.lifecycleTracker).onActivityStopped(this.activity);
            // Finish handling needs three things: the tracker is started, no configuration change
            // is in progress, and the activity is finishing. A stop during a configuration change
            // is therefore not treated as a finish.
            if (ActivityLifecycleTracker.isStarted(this.lifecycleTracker) && !ActivityLifecycleTracker.isChangingConfigurations(this.lifecycleTracker) && this.activity.isFinishing()) {
                this.lifecycleTracker.handleFinish(this.activity);
            }
        }
    }
}
