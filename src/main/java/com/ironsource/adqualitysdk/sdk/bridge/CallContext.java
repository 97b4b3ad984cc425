package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Context shared by the connector scripts of the SDK: the bridges registered under a name (nothing
 * looks them up yet), and the registry of the script controllers that connectors register.
 */
public final class CallContext {
    private static final CallContext INSTANCE = new CallContext();

    private final Map<String, ScriptBridge> bridges = new ConcurrentHashMap<>();
    private final Map<Object, Object> registry = new ConcurrentHashMap<>();

    public static CallContext getInstance() {
        return INSTANCE;
    }

    /** Makes the bridge reachable by scripts under the given name, replacing an earlier one. */
    public void register(String name, ScriptBridge bridge) {
        if (bridge == null) {
            bridges.remove(name);
        } else {
            bridges.put(name, bridge);
        }
    }

    /** Returns the registry of script controllers, keyed by their configuration key. */
    public Map<Object, Object> getRegistry() {
        return registry;
    }
}
