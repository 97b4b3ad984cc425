package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks each stored event with the number of the app session in which it was first sent, so the
 * server can tell events that waited for a later session. The name of the mark is a hidden value
 * (see {@link HiddenValues}).
 */
final class TimeTracker {
    private final int sessionCount;

    /**
     * @param sessionCount number of the current session of the app
     */
    TimeTracker(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    /**
     * Marks the event if it has no mark yet.
     *
     * @return true when the event was marked now, so its stored copy has to be updated
     */
    boolean isSampled(JSONObject event) {
        String key = HiddenValues.get("TimeTracker.firstSendSession");
        if (event.has(key)) {
            return false;
        }
        try {
            event.put(key, sessionCount);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
