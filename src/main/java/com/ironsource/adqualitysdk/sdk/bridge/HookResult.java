package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A value found while walking an object graph: the value itself and the field that holds it
 * (null when the value is an element of a collection or map).
 *
 * @param <T> type of the value
 */
public abstract class HookResult<T> {

    /** Returns the value this node stands for, read at the time of the call. */
    public abstract T getValue();

    /** Returns the field holding the value, or null when the value is a container element. */
    public abstract Field getField();
}
