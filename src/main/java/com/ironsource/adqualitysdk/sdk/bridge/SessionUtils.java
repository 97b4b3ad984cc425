package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.SessionInfo;

/**
 * Keeps the tracking settings a connector brings: once persisted, they are the settings the
 * {@link ConfigManager} gives the event tracker, until the next update of the remote
 * configuration.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /** Makes the settings the event tracker's settings; null is ignored. */
    public static void persist(SessionInfo sessionInfo) {
        if (sessionInfo != null) {
            ConfigManager.getInstance().setTracker(sessionInfo);
        }
    }
}
