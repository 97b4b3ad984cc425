package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the load state of every connector the SDK tries to load during initialization, so the
 * initialization result can tell whether loading is finished. Once stopped it records nothing
 * more and counts as finished.
 */
public final class ReportLogger {
    private final Map<String, EventTypes.LoadState> states = new LinkedHashMap<>();
    private final Map<String, EventTypes.Outcome> outcomes = new HashMap<>();
    private boolean stopped;

    /** Records that loading the named connector has begun. */
    public synchronized void markLoading(String name) {
        setState(name, EventTypes.LoadState.LOADING);
    }

    /** Records the load state of the named connector. */
    public synchronized void setState(String name, EventTypes.LoadState state) {
        if (!stopped && name != null) {
            states.put(name, state);
        }
    }

    /** Records the final outcome of loading the named connector. */
    public synchronized void setOutcome(String name, EventTypes.Outcome outcome) {
        if (!stopped && name != null) {
            outcomes.put(name, outcome);
        }
    }

    /**
     * Returns whether the logger is stopped or every connector it knows has left the loading
     * state or has an outcome.
     */
    public synchronized boolean isFinished() {
        if (stopped) {
            return true;
        }
        for (Map.Entry<String, EventTypes.LoadState> entry : states.entrySet()) {
            if (entry.getValue() == EventTypes.LoadState.LOADING && !outcomes.containsKey(entry.getKey())) {
                return false;
            }
        }
        return true;
    }

    /** Stops recording. */
    public synchronized void stop() {
        stopped = true;
    }
}
