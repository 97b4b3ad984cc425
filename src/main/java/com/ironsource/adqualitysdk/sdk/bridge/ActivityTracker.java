package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities for the SDK: once started it has an {@link ActivityLifecycleTracker}
 * registered with the application, which hands it the lifecycle events. It keeps the current
 * activity and how many activities are started, and passes every event on to its
 * {@link BaseEventListener}s, telling them too when the app moves to the foreground (first
 * activity started) or to the background (last started activity stopped).
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final List<BaseEventListener> listeners = new CopyOnWriteArrayList<>();
    private ActivityLifecycleTracker lifecycleTracker;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private int startedCount;
    private WeakReference<Activity> startedBeforeTracking = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the lifecycle tracker with the application (only the first call does) and takes
     * {@code activity}, when given, as the current activity.
     */
    public synchronized void start(Application application, Activity activity) {
        if (lifecycleTracker == null && application != null) {
            lifecycleTracker = new ActivityLifecycleTracker(this);
            application.registerActivityLifecycleCallbacks(lifecycleTracker);
            if (activity != null) {
                startedBeforeTracking = new WeakReference<>(activity);
                startedCount = 1;
            }
        }
        if (activity != null) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    /** Returns whether at least one activity of the app is started. */
    public synchronized boolean isInForeground() {
        return startedCount > 0;
    }

    /** Returns the activity last created, started or resumed, or null when there is none. */
    public synchronized Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void addListener(BaseEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private synchronized void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    void onActivityPreCreated(Activity activity) {
        for (BaseEventListener listener : listeners) {
            listener.onActivityPreCreated(activity);
        }
    }

    void onActivityCreated(Activity activity, Bundle bundle) {
        setCurrentActivity(activity);
        for (BaseEventListener listener : listeners) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    void onActivityPostCreated(Activity activity) {
        for (BaseEventListener listener : listeners) {
            listener.onActivityPostCreated(activity);
        }
    }

    /** Counts the activity as started; the first started activity brings the app to the foreground. */
    void handleActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            currentActivity = new WeakReference<>(activity);
            if (startedBeforeTracking.get() == activity) {
                startedBeforeTracking = new WeakReference<>(null);
            } else {
                startedCount++;
            }
            foreground = startedCount == 1;
        }
        for (BaseEventListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
        if (foreground) {
            for (BaseEventListener listener : listeners) {
                listener.onAppForeground(activity);
            }
        }
    }

    void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
        for (BaseEventListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    void onActivityPaused(Activity activity) {
        for (BaseEventListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    /** Counts the activity as stopped; when no started activity is left the app is in the background. */
    void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            if (startedBeforeTracking.get() == activity) {
                startedBeforeTracking = new WeakReference<>(null);
            }
            if (startedCount > 0) {
                startedCount--;
            }
            background = startedCount == 0;
        }
        for (BaseEventListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
        if (background) {
            for (BaseEventListener listener : listeners) {
                listener.onAppBackground(activity);
            }
        }
    }

    void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (BaseEventListener listener : listeners) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            if (startedBeforeTracking.get() == activity) {
                startedBeforeTracking = new WeakReference<>(null);
                startedCount--;
            }
        }
        handleActivityFinished(activity);
        for (BaseEventListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    /** The activity is finishing for good or destroyed: it stops being the current activity. */
    synchronized void handleActivityFinished(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
