package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory store of the string settings the SDK's scripts set, by name, for the life of the
 * process.
 */
public final class SettingsStore {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private SettingsStore() {
    }

    /** Stores the value under the key, replacing an earlier one; a null value removes it. */
    public static void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
    }
}
