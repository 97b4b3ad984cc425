package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Set of event functions of the SDK's scripts, made by {@link CharDecoder#newEventHandler()}; like
 * {@link WebBridgeHandler} it reads its arguments through the helpers of {@link JsBridgeArgs}.
 */
public final class EventHandler extends JsBridgeArgs {
}
