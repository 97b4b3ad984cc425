package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A rule of the remote configuration that keeps a connector from running, either in every app or
 * only in the apps with the listed app keys.
 */
public final class ConnectorInfo {
    private final String name;
    private final Set<String> appKeys;

    /**
     * @param name    name of the connector the rule applies to
     * @param appKeys app keys the rule is limited to; empty means every app
     */
    public ConnectorInfo(String name, Set<String> appKeys) {
        this.name = name;
        this.appKeys = appKeys == null ? Collections.<String>emptySet() : new HashSet<>(appKeys);
    }

    /** Returns the name of the connector the rule applies to. */
    public String getName() {
        return name;
    }

    /** Returns whether the rule applies to the app with the given key. */
    public boolean matches(String appKey) {
        return appKeys.isEmpty() || appKeys.contains(appKey);
    }
}
