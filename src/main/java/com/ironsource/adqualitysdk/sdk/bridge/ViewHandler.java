package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Set of view functions of the SDK's scripts, made by {@link CharDecoder#newViewHandler()}; like
 * {@link WebBridgeHandler} it reads its arguments through the helpers of {@link JsBridgeArgs}.
 */
public final class ViewHandler extends JsBridgeArgs {
}
