package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs when the initialization timeout has passed: marks that the timeout was reached and
 * reports the initialization result, which is a connector load timeout if connectors are still
 * loading.
 */
final class InitTimeoutTask extends ActionTask {
    private final AdQualityController controller;

    InitTimeoutTask(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        AdQualityController.markPendingOf(controller);
        AdQualityController.reportInitResultOf(controller);
    }
}
