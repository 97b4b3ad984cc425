package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Records the final outcome of loading a connector in the report logger; does nothing once the
 * logger is gone.
 */
final class OutcomeTask extends ActionTask {
    private final ReportLogger logger;
    private final String name;
    private final EventTypes.Outcome outcome;

    OutcomeTask(ReportLogger logger, String name, EventTypes.Outcome outcome) {
        this.logger = logger;
        this.name = name;
        this.outcome = outcome;
    }

    @Override
    public final void execute() {
        if (logger != null) {
            logger.setOutcome(name, outcome);
        }
    }
}
