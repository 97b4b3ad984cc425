package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A value handed between the SDK's reflection helpers and its scripts: the value itself and, for a
 * value read from an object's field, the object it was read from.
 */
public class ValueRef<T> {
    private final Object owner;
    private final T value;

    /** A value that was not read from a field. */
    public ValueRef(T value) {
        this(null, value);
    }

    /** A value read from a field of the owner (null owner for a static field). */
    public ValueRef(Object owner, T value) {
        this.owner = owner;
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    /** Returns the object the value was read from, or null. */
    public final Object getOwner() {
        return owner;
    }

    /**
     * Whether the value counts as true for a script: a Boolean is itself, a number is true when
     * not zero, a string when not empty, null is false and any other value is true.
     */
    public final boolean getResult() {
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
}
