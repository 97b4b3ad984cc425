package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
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

    /** Returns the script function that decides which values a reflective search keeps: this callback. */
    public ScriptCallback getFunction() {
        return this;
    }

    /**
     * Runs this callback for a value a reflective search found, with the object it was read from
     * as the source, and the value followed by args as the arguments. Returns whether the
     * function's result counts as true.
     */
    public boolean matches(ValueRef ref, CallContext context, ScriptScope scope, List<Object> args) {
        List<Object> callArgs = new ArrayList<>();
        callArgs.add(ref.getValue());
        if (args != null) {
            callArgs.addAll(args);
        }
        return new ValueRef<>(call(ref.getOwner(), null, callArgs)).getResult();
    }

    /** Returns the query of a reflective search that keeps the values the filter accepts. */
    public RefQuery createQuery(RefFilter filter) {
        return new RefQuery(filter, RefQuery.DEFAULT_DEPTH);
    }

    /**
     * Options a script gives for a reflective search: a list of values and a number.
     */
    public static final class Params {
        private final List values;
        private final int number;

        public Params(List values, int number) {
            this.values = values;
            this.number = number;
        }
    }
}
