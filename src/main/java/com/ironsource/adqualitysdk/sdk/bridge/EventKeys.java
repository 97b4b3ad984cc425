package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the keys of the events the {@link EventTracker} stores and sends. The names are hidden
 * values (see {@link HiddenValues}).
 */
public final class EventKeys {
    /** Time the event was made, in milliseconds. */
    public static final String TIMESTAMP = HiddenValues.get("EventKeys.TIMESTAMP");
    /** Name of the event. */
    public static final String NAME = HiddenValues.get("EventKeys.NAME");

    private EventKeys() {
    }
}
