package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holder of the SDK's hidden constant strings (key names, storage names, event names) used by
 * classes whose original text is not available. Each value is looked up by the name of the
 * constant that holds it.
 */
public final class HiddenValues {
    /** Hidden values keyed by the name of their constant. */
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    private HiddenValues() {
    }

    /**
     * Returns the hidden value stored for the named constant.
     *
     * @throws IllegalStateException when none is stored
     */
    public static String get(String constant) {
        String value = values.get(constant);
        if (value == null) {
            throw new IllegalStateException("hidden value not available");
        }
        return value;
    }
}
