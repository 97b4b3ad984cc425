package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Set;

/**
 * A rule of the remote configuration that keeps a connector from running, either in every app or
 * only in the apps with the listed app keys.
 */
public final class ConnectorInfo {
    private final Set<String> appKeys;

    /**
     * @param appKeys app keys the rule is limited to; empty means every app
     */
    public ConnectorInfo(Set<String> appKeys) {
        this.appKeys = appKeys;
    }

    /** Returns whether the rule applies to the app with the given key. */
    public boolean matches(String appKey) {
        return appKeys.isEmpty() || appKeys.contains(appKey);
    }
}
