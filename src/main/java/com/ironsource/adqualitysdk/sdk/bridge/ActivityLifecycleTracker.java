package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The activity lifecycle callbacks the {@link ActivityTracker} registers with the application.
 * Creation, start and stop of a tracked activity are run as tasks ({@link ActivityCreatedTask},
 * {@link ActivityStartedTask}, {@link ActivityStoppedTask}); the other callbacks go straight to the
 * tracker. It also keeps the lifecycle state those tasks read and write: how many tracked
 * activities are alive, whether one was started, whether the last one was created from saved
 * state, and whether a configuration change is in progress.
 */
final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /** Hidden values read by the tasks, keyed by the selector pair they pass to {@link #decode}. */
    private static final Map<List<Integer>, Object> hiddenValues = new ConcurrentHashMap<>();

    private final ActivityTracker listener;
    private int aliveCount;
    private boolean started;
    private boolean created;
    private boolean restoring;
    private boolean hasSavedState;
    private boolean changingConfigurations;

    ActivityLifecycleTracker(ActivityTracker listener) {
        this.listener = listener;
    }

    /**
     * Returns the hidden value stored for the selector pair (the last argument only varies the
     * call).
     *
     * @throws IllegalStateException when none is stored
     */
    static Object decode(Object[] args, int selector, int selectorPart, int noise) {
        Object value = hiddenValues.get(Arrays.asList(selector, selectorPart));
        if (value == null) {
            throw new IllegalStateException("hidden value not available");
        }
        return value;
    }

    /** Returns whether events of the activity are handled: only those of an actual activity are. */
    static boolean isTracked(ActivityLifecycleTracker tracker, Activity activity) {
        return activity != null;
    }

    static ActivityTracker getListener(ActivityLifecycleTracker tracker) {
        return tracker.listener;
    }

    /** Counts one more tracked activity as alive. */
    static void markCreated(ActivityLifecycleTracker tracker) {
        synchronized (tracker) {
            tracker.aliveCount++;
        }
    }

    static void setRestoring(ActivityLifecycleTracker tracker, boolean restoring) {
        synchronized (tracker) {
            tracker.restoring = restoring;
        }
    }

    static boolean isRestoring(ActivityLifecycleTracker tracker) {
        synchronized (tracker) {
            return tracker.restoring;
        }
    }

    static void setHasSavedState(ActivityLifecycleTracker tracker, boolean hasSavedState) {
        synchronized (tracker) {
            tracker.hasSavedState = hasSavedState;
        }
    }

    /** Marks that the last tracked activity was created again from a saved state. */
    static void setCreated(ActivityLifecycleTracker tracker, boolean created) {
        synchronized (tracker) {
            tracker.created = created;
        }
    }

    /** Returns whether a tracked activity was started since the last finish. */
    static boolean isStarted(ActivityLifecycleTracker tracker) {
        synchronized (tracker) {
            return tracker.started;
        }
    }

    static boolean isChangingConfigurations(ActivityLifecycleTracker tracker) {
        synchronized (tracker) {
            return tracker.changingConfigurations;
        }
    }

    /**
     * Handles a tracked activity that stopped while finishing: when it was the last one alive the
     * lifecycle starts anew (not started, not restored); in any case it is no longer the tracker's
     * current activity.
     */
    void handleFinish(Activity activity) {
        synchronized (this) {
            if (aliveCount <= 1) {
                started = false;
                created = false;
                hasSavedState = false;
                restoring = false;
            }
        }
        listener.handleActivityFinished(activity);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        if (isTracked(this, activity)) {
            listener.onActivityPreCreated(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (this) {
            changingConfigurations = false;
        }
        HandlerUtils.runOnUiThread(new ActivityCreatedTask(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        if (isTracked(this, activity)) {
            listener.onActivityPostCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isTracked(this, activity)) {
            synchronized (this) {
                started = true;
            }
        }
        HandlerUtils.runOnUiThread(new ActivityStartedTask(this, activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isTracked(this, activity)) {
            synchronized (this) {
                changingConfigurations = false;
            }
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isTracked(this, activity)) {
            synchronized (this) {
                changingConfigurations = activity.isChangingConfigurations();
            }
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        HandlerUtils.runOnUiThread(new ActivityStoppedTask(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isTracked(this, activity)) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isTracked(this, activity)) {
            synchronized (this) {
                if (aliveCount > 0) {
                    aliveCount--;
                }
            }
            listener.onActivityDestroyed(activity);
        }
    }
}
