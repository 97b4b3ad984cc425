package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * A node of the object graph walk: either a field of an owner object (its value is read from the
 * owner on each call) or an element of a collection or map.
 *
 * @param <T> type of the value
 */
public final class HookResultNode<T> extends HookResult<T> {
    private final Field field;
    private final Object owner;
    private final Object element;

    /** A node for the value of the field in the owner object. */
    public HookResultNode(Field field, Object owner, HookResult parent) {
        this.field = field;
        this.owner = owner;
        this.element = null;
    }

    /** A node for an element of the collection. */
    public HookResultNode(Collection container, Object element, HookResult parent) {
        this.field = null;
        this.owner = null;
        this.element = element;
    }

    /** A node for a key or value of the map. */
    public HookResultNode(Map container, Object element, HookResult parent) {
        this.field = null;
        this.owner = null;
        this.element = element;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        if (field == null) {
            return (T) element;
        }
        try {
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Field getField() {
        return field;
    }
}
