package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;

import java.util.Map;

/**
 * The decoders of this package reach the SDK's shared cache of resolved decoder members, and its
 * lookup of the hidden decoder classes, through this class.
 */
final class ReflectionHelper {
    /** The shared cache of resolved members, keyed by the callers' ids. */
    static final Map<Object, Object> methodCache = ReflectionCache.methodCache;

    private ReflectionHelper() {
    }

    /** Returns the hidden class stored for the encoded (key, length, offset). */
    static Object resolveClass(char key, int length, int offset) {
        return ReflectionCache.resolveClass(key, length, offset);
    }
}
