package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads fields that plain reflection cannot reach: looks them up in the class and its superclasses,
 * makes them accessible and keeps them for the next read.
 */
public final class ReflectionHelper {
    private final Map<Map.Entry<Class, String>, Field> fields = new ConcurrentHashMap<>();

    /**
     * Returns the value of the named static field of the type or one of its superclasses.
     *
     * @throws NoSuchFieldException when neither declares it
     * @throws IllegalAccessException when it cannot be made accessible
     */
    public Object getStaticField(Class type, String name) throws NoSuchFieldException, IllegalAccessException {
        Map.Entry<Class, String> key = new AbstractMap.SimpleImmutableEntry<>(type, name);
        Field field = fields.get(key);
        if (field == null) {
            field = findField(type, name);
            field.setAccessible(true);
            fields.put(key, field);
        }
        return field.get(null);
    }

    private static Field findField(Class type, String name) throws NoSuchFieldException {
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // Not declared here; try the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
