package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Records the load state of a connector in the report logger; does nothing once the logger is
 * gone (the controller was released).
 */
final class LoadStateTask extends ActionTask {
    private final ReportLogger logger;
    private final String name;
    private final EventTypes.LoadState state;

    LoadStateTask(ReportLogger logger, String name, EventTypes.LoadState state) {
        this.logger = logger;
        this.name = name;
        this.state = state;
    }

    @Override
    public final void execute() {
        if (logger != null) {
            logger.setState(name, state);
        }
    }
}
