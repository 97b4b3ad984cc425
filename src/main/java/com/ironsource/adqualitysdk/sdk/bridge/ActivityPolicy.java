package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Decides how {@link ViewTouchTracker} follows the touches in an activity. The app's own
 * activities get the tracker's touch listener wrapped around their views' listeners; activities
 * of other code (an ad network's full-screen activity, an engine's player activity), whose views
 * the SDK leaves untouched, get a transparent overlay that sees the touches instead.
 */
public final class ActivityPolicy {
    private static final ActivityPolicy INSTANCE = new ActivityPolicy();

    private ActivityPolicy() {
    }

    public static ActivityPolicy getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether the activity is not one of the app's own, i.e. its class is not in the
     * app's package. Such an activity is followed through an overlay. False for null.
     */
    public boolean isExcluded(Activity activity) {
        if (activity == null) {
            return false;
        }
        String packageName = activity.getPackageName();
        String className = activity.getClass().getName();
        return packageName == null || !className.startsWith(packageName + ".");
    }

    /**
     * Returns whether the listeners of the activity's views should be wrapped: only for an
     * activity that is neither finishing nor destroyed.
     */
    public boolean shouldAttach(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
