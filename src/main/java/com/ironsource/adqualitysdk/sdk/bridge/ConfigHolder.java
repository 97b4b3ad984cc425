package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.Collections;

/**
 * Hands the user segment the app sets to the running connectors, whose scripts read it. The name
 * of the event that carries it is a hidden value (see {@link HiddenValues}).
 */
public final class ConfigHolder {
    private final AdQualityController controller;

    public ConfigHolder(AdQualityController controller) {
        this.controller = controller;
    }

    /** Sends the segment to the connectors. */
    public void setSegment(ISAdQualitySegment segment) {
        controller.sendEvent(HiddenValues.get("ConfigHolder.segmentEvent"), Collections.<Object>singletonList(segment));
    }
}
