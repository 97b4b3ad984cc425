package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/**
 * The name under which some decoders reach the shared {@link ReflectionCache}: its cache of
 * resolved decoder members and its lookup of the hidden decoder classes.
 */
public final class MethodResolver {
    /** The shared cache of resolved members, keyed by the callers' ids. */
    public static final Map<Object, Object> methodCache = ReflectionCache.cache;

    /** The same cache, as some callers name it. */
    public static final Map<Object, Object> cache = ReflectionCache.cache;

    private MethodResolver() {
    }

    /** Returns the hidden class stored for the encoded (key, length, offset). */
    public static Object resolveClass(char key, int length, int offset) {
        return ReflectionCache.resolveClass(key, length, offset);
    }

    /** Same as {@link #resolveClass}, as some callers name it. */
    public static Object loadClass(char key, int length, int offset) {
        return ReflectionCache.resolveClass(key, length, offset);
    }

    /** Same as {@link #resolveClass}, as some callers name it. */
    public static Object invoke(char key, int length, int offset) {
        return ReflectionCache.resolveClass(key, length, offset);
    }
}
