package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Sees every event before {@link AdEventDispatcher} sends it and may add data to it.
 */
public interface EventInterceptor {

    /**
     * Returns the values to merge into the event's parameters, or null to leave them as they are.
     */
    JSONObject intercept(String eventName, JSONObject params);
}
