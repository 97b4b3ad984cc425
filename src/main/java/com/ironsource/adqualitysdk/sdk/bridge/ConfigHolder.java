package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.Collections;

/**
 * Keeps the user segment the app sets and hands it to the running connectors, whose scripts read
 * it. The name of the event that carries it is a hidden value (see {@link HiddenValues}).
 */
public final class ConfigHolder {
    private final AdQualityController controller;
    private ISAdQualitySegment segment;

    public ConfigHolder(AdQualityController controller) {
        this.controller = controller;
    }

    /** Keeps the segment and sends it to the connectors. */
    public void setSegment(ISAdQualitySegment segment) {
        synchronized (this) {
            this.segment = segment;
        }
        controller.sendEvent(HiddenValues.get("ConfigHolder.segmentEvent"), Collections.<Object>singletonList(segment));
    }

    /** Returns the segment last set, or null. */
    public synchronized ISAdQualitySegment getSegment() {
        return segment;
    }
}
