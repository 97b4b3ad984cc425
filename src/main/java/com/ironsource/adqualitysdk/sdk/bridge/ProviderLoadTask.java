package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the connectors of one provider's ad units. While the SDK is enabled, the next provider is
 * loaded once the first of these units has finished loading; otherwise the controller has already
 * moved on to it.
 */
final class ProviderLoadTask extends ActionTask {
    private final AdQualityController controller;
    private final String adUnit;
    private final Context context;
    private final String provider;
    private final List<AdUnitEntry> units;
    private final List<String> remainingProviders;
    private final Runnable whenDone;

    ProviderLoadTask(AdQualityController controller, String adUnit, Context context, String provider,
            List<AdUnitEntry> units, List<String> remainingProviders, Runnable whenDone) {
        this.controller = controller;
        this.adUnit = adUnit;
        this.context = context;
        this.provider = provider;
        this.units = units;
        this.remainingProviders = remainingProviders;
        this.whenDone = whenDone;
    }

    @Override
    public final void execute() {
        final AtomicBoolean continued = new AtomicBoolean();
        ActionTask next = new ActionTask() {
            @Override
            public final void execute() {
                if (continued.compareAndSet(false, true) && AdQualityController.isEnabledOf(controller)) {
                    AdQualityController.loadFirstAvailableOf(controller, context, remainingProviders, whenDone);
                }
            }
        };
        AdQualityController.loadConnectorListOf(controller, context, provider, adUnit, units, next);
    }
}
