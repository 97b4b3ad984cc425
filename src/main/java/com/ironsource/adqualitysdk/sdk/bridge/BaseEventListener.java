package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Listener of the {@link ActivityTracker}: told about the lifecycle of the app's activities and
 * about the app moving to the foreground (its first activity started) or to the background (its
 * last started activity stopped). All calls come on the main thread. Every method does nothing
 * here; listeners override the ones they need.
 */
public abstract class BaseEventListener {

    public void onActivityPreCreated(Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityPostCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /** The app moved to the foreground; {@code activity} is the one that started. */
    public void onAppForeground(Activity activity) {
    }

    /** The app moved to the background; {@code activity} is the last one that stopped. */
    public void onAppBackground(Activity activity) {
    }
}
