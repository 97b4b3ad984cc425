package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Told about the events the SDK's scripts send to the app side through {@link CharDecoder}: the
 * event's name and its parameters.
 */
public interface BridgeListener {

    void onEvent(String name, List<Object> params);
}
