package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A callback handed between the SDK's scripts and its Java side; running it does the work it was
 * made for (a view check, a script event, ...).
 */
public interface JsCallback extends Runnable {
}
