package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A function of the SDK's scripts handed to the Java side as a value; the script engine supplies
 * the implementation.
 */
public abstract class AdUnit {

    /**
     * Runs the function in the scope of the controller's script with the given arguments and
     * returns its result.
     */
    public abstract ValueRef evaluate(ScriptScope scope, WebBridgeController controller, List<Object> args);

    /**
     * Runs the function without arguments in the scope of the controller's script, as a callback
     * the script handed over (see {@link CharDecoder}); the result is dropped. The call context is
     * the one the function was handed over in.
     */
    public void invoke(WebBridgeController controller, CallContext callContext) {
        evaluate(controller.getScope(), controller, new ArrayList<Object>());
    }

    /**
     * Runs the function with the given arguments in the scope of the controller's script, as a
     * callback the script handed over (see {@link BridgeCommand}); the result is dropped.
     */
    public void invoke(WebBridgeController controller, List<Object> args, CallContext callContext) {
        evaluate(controller.getScope(), controller, args != null ? args : new ArrayList<Object>());
    }

    /**
     * Sends an event the SDK saw to the function: runs it in the given scope of the controller's
     * script with the event's arguments and returns its result (see {@link MediaWebBridge}).
     */
    public ValueRef sendEvent(ScriptScope scope, WebBridgeController controller, List<Object> args) {
        return evaluate(scope != null ? scope : controller.getScope(), controller,
                args != null ? args : new ArrayList<Object>());
    }
}
