package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives, on the main thread, every event the {@link EventTracker} stores for sending, once the
 * SDK has finished initializing.
 */
public interface EventListener {

    void onEventReceived(JSONObject event);
}
