package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Loads the connectors of every provider whose ad SDK is in the app, one provider after the
 * other. When the last provider is done, the connectors the remote configuration blocks are
 * removed and the initialization result is reported.
 */
final class StartLoadingTask extends ActionTask {
    private final AdQualityController controller;
    private final Context context;

    StartLoadingTask(AdQualityController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void execute() {
        AdQualityController.loadFirstAvailableOf(controller, context, AdUnitUtils.getProviders(), new Runnable() {
            @Override
            public void run() {
                AdQualityController.removeInvalidConnectorsOf(controller);
                AdQualityController.reportInitResultOf(controller);
            }
        });
    }
}
