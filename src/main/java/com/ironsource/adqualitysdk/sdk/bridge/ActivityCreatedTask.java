/*
 * Forwards an activity-created event to the tracker's listener and then updates the tracker's
 * creation, restore and saved-state flags. Activities the tracker does not report as tracked are
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreatedTask extends ActionTask {
    private Activity activity;
    private ActivityLifecycleTracker lifecycleTracker;
    private Bundle savedState;

    ActivityCreatedTask(ActivityLifecycleTracker tracker, Activity activity, Bundle bundle) {
        this.lifecycleTracker = tracker;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTracked(this.lifecycleTracker, this.activity)) {
            // The listener runs before any flag changes, so it sees the tracker's state as it was
            // before this event.
            ActivityLifecycleTracker.getListener(this.lifecycleTracker).onActivityCreated(this.activity, this.savedState);
            ActivityLifecycleTracker.markCreated(this.lifecycleTracker);
            ActivityLifecycleTracker.setRestoring(this.lifecycleTracker, false);
            Bundle bundle = this.savedState;
            // With a saved Bundle, the saved-state flag comes from a boolean stored in that Bundle
            // under a decoded key. Without one, the flag is set to false.
            if (bundle != null) {
                ActivityLifecycleTracker.setHasSavedState(this.lifecycleTracker, bundle.getBoolean((String) ActivityLifecycleTracker.decode(new Object[0], 1860402540, -1860402537, (int) System.currentTimeMillis())));
                if (ActivityLifecycleTracker.isRestoring(this.lifecycleTracker)) {
                    ActivityLifecycleTracker.setRestoring(this.lifecycleTracker, true);
                }
                // setCreated(true) runs only on the Bundle path; the null-Bundle path leaves that
                // flag as it was.
                ActivityLifecycleTracker.setCreated(this.lifecycleTracker, true);
                return;
            }
            ActivityLifecycleTracker.setHasSavedState(this.lifecycleTracker, false);
        }
    }
}
