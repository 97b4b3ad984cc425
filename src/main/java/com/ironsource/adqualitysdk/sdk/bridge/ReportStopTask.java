package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stops the report logger of a released controller.
 */
final class ReportStopTask extends ActionTask {
    private final ReportLogger logger;

    ReportStopTask(ReportLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void execute() {
        if (logger != null) {
            logger.stop();
        }
    }
}
