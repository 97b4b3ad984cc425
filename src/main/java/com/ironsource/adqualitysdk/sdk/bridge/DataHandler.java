package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Set of data functions of the SDK's scripts, made by {@link CharDecoder#newDataHandler()}; like
 * {@link WebBridgeHandler} it reads its arguments through the helpers of {@link JsBridgeArgs}.
 */
public final class DataHandler extends JsBridgeArgs {
}
