package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * An event made by the {@link EventTracker}, as the JSON object it is stored and sent as.
 */
final class EventData {
    private final JSONObject json;

    EventData(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    JSONObject getJson() {
        return json;
    }

    /** Returns the name of the event, or null when it has none. */
    String getName() {
        return json.optString(EventKeys.NAME, null);
    }
}
