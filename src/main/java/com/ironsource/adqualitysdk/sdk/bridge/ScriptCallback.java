package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function handed to the SDK's Java side; the script engine supplies the implementation.
 * The SDK's wrappers call it back with the events they see.
 */
public abstract class ScriptCallback {

    /**
     * Runs the script function for the named event raised by source, with the event's arguments,
     * and returns the function's result.
     */
    public abstract Object call(Object source, String event, List<Object> args);
}
