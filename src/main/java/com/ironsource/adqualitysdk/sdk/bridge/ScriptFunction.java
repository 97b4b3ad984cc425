package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * An object whose functions the SDK's scripts can call by name.
 */
public interface ScriptFunction {

    /**
     * Calls the named function with the given arguments in the given scope and returns its result
     * (null for a function without one or a name the object does not know).
     */
    Object call(String name, List<Object> args, ScriptScope scope);
}
