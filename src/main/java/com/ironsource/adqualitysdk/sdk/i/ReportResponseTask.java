package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ActionTask;

/**
 * Delivers a received report response to the callback: an accepted report reaches it without an
 * error; a rejected one goes through {@link ReportResultTask}, which adds the status code.
 */
final class ReportResponseTask extends ActionTask {
    private final ReportSendTask outer;
    private final ReportCallback callback;
    private final AdResponse response;

    ReportResponseTask(ReportSendTask outer, ReportCallback callback, AdResponse response) {
        this.outer = outer;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void execute() throws Exception {
        if (response.isSuccessful()) {
            callback.onResult(response, null);
            return;
        }
        new ReportResultTask(outer, response, callback).execute();
    }
}
