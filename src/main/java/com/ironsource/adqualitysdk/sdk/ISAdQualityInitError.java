package com.ironsource.adqualitysdk.sdk;

/**
 * Reasons the SDK's initialization can fail, passed to {@link ISAdQualityInitListener#adQualitySdkInitFailed}.
 */
public enum ISAdQualityInitError {
    /** initialize was called while the SDK is already initializing or initialized. */
    AD_QUALITY_ALREADY_INITIALIZED,
    /** The SDK was shut down. */
    AD_QUALITY_SDK_WAS_SHUTDOWN,
    /** The configured user id is not valid. */
    ILLEGAL_USER_ID,
    /** The app key is missing. */
    ILLEGAL_APP_KEY,
    /** An exception was thrown during initialization. */
    EXCEPTION_ON_INIT,
    /** A connector did not load in time. */
    CONNECTOR_LOAD_TIMEOUT
}
