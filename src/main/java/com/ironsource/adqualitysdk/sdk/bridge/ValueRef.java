package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A value handed between the SDK's reflection helpers and its scripts: the value itself and, for a
 * value read from an object's field, the object and the field it was read from.
 */
public class ValueRef<T> {
    private final Object owner;
    private final Field field;
    private final T value;

    /** A value that was not read from a field. */
    public ValueRef(T value) {
        this(null, null, value);
    }

    /** A value read from the field of the owner (null owner for a static field). */
    public ValueRef(Object owner, Field field, T value) {
        this.owner = owner;
        this.field = field;
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    /** Returns the object the value was read from, or null. */
    public final Object getOwner() {
        return owner;
    }

    /** Returns the field the value was read from, or null. */
    public final Field getField() {
        return field;
    }

    /**
     * Whether the value counts as true for a script: a Boolean is itself, a number is true when
     * not zero, a string when not empty, null is false and any other value is true.
     */
    public final boolean isTrue() {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0d;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        return true;
    }

    /** Same as {@link #isTrue}, as some callers name it. */
    public final boolean getResult() {
        return isTrue();
    }
}
