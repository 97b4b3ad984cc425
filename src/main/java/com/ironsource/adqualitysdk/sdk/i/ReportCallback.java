package com.ironsource.adqualitysdk.sdk.i;

/**
 * Receives, on the main thread, the outcome of a report sent by the {@link SessionManager}.
 */
public interface ReportCallback {

    /**
     * @param response the server's response, or null when none was received
     * @param error    null when the report succeeded, otherwise a description of the failure
     */
    void onResult(AdResponse response, String error);
}
