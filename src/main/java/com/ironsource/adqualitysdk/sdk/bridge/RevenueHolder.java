package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import java.util.Collections;

/**
 * Hands the revenue the app reports from a custom mediation to the running connectors, whose
 * scripts read it. A null revenue is ignored. The name of the event that carries it is a hidden
 * value (see {@link HiddenValues}).
 */
public final class RevenueHolder {
    private final AdQualityController controller;

    public RevenueHolder(AdQualityController controller) {
        this.controller = controller;
    }

    /** Sends the revenue to the connectors. */
    public void sendRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            return;
        }
        controller.sendEvent(HiddenValues.get("RevenueHolder.revenueEvent"), Collections.<Object>singletonList(revenue));
    }
}
