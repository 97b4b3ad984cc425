package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared cache of the reflectively resolved decoder members, keyed by the ids their callers
 * pass, and the lookup of the hidden decoder classes by their encoded (key, length, offset).
 */
public final class ReflectionCache {

    /** Resolved members keyed by the callers' ids; callers store what they resolve. */
    public static final Map<Object, Object> cache = new ConcurrentHashMap<>();

    /** The same cache, as some callers name it. */
    public static final Map<Object, Object> methods = cache;

    /** The same cache, as some callers name it. */
    public static final Map<Object, Object> methodCache = cache;

    /** Hidden classes keyed by their encoded (key, length, offset). */
    private static final Map<List<Integer>, Object> classes = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    /**
     * Returns the hidden class stored for the given encoded (key, length, offset).
     *
     * @throws IllegalStateException when none is stored
     */
    public static Object resolveClass(char key, int length, int offset) {
        Object type = classes.get(Arrays.asList((int) key, length, offset));
        if (type == null) {
            throw new IllegalStateException("hidden value not available");
        }
        return type;
    }

    /** Same as {@link #resolveClass}, as some callers name it. */
    public static Object resolve(char key, int length, int offset) {
        return resolveClass(key, length, offset);
    }

    /** Same as {@link #resolveClass}, as some callers name it. */
    public static Object loadClass(char key, int length, int offset) {
        return resolveClass(key, length, offset);
    }
}
