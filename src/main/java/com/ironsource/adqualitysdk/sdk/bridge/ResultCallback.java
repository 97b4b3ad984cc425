package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Receives the text an asynchronous load produced (a connector script), or null when it failed.
 */
public interface ResultCallback {

    void onResult(String result);
}
