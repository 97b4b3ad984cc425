package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Starts a connector that was added to the controller, on the main thread: runs its script,
 * records its state in the connector report, clears an earlier error of its provider and records
 * the successful outcome.
 */
final class ConnectorLoadedTask extends ActionTask {
    private final AdQualityController controller;
    private final SessionManager connector;
    private final String name;
    private final String provider;

    ConnectorLoadedTask(AdQualityController controller, SessionManager connector, String name, String provider) {
        this.controller = controller;
        this.connector = connector;
        this.name = name;
        this.provider = provider;
    }

    @Override
    public final void execute() {
        connector.init();
        AdQualityController.jsonMapOf(controller).put(name, AdQualityController.connectorToJsonOf(controller, connector));
        AdQualityController.stringsOf(controller).remove(provider);
        ReportLogger logger = AdQualityController.reportLoggerOf(controller);
        if (logger != null) {
            logger.setOutcome(name, EventTypes.Outcome.OUTCOME_A);
        }
    }
}
