package com.ironsource.adqualitysdk.sdk;

/**
 * Told once whether the SDK's initialization succeeded or failed.
 */
public interface ISAdQualityInitListener {

    /** Called when the SDK is initialized. */
    void adQualitySdkInitSuccess();

    /** Called when initialization failed, with the reason and a message. */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
