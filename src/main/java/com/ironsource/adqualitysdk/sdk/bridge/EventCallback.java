package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by the {@link EventTracker} about the session events it sends (session start and end).
 */
public interface EventCallback {

    void onEvent(String eventName);
}
