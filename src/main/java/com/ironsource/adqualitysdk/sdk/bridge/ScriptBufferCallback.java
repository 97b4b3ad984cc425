package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Callback made from a pair of script functions (see {@link MediaWebBridge#createBufferCallback}):
 * running it calls the condition function (when there is one) and, when that returns true, the
 * action function, both with the callback itself followed by the script's extra arguments. It
 * runs in place when direct, otherwise it is posted to the SDK's worker thread.
 */
final class ScriptBufferCallback implements JsCallback {
    private final AdUnit action;
    private final AdUnit condition;
    private final List<Object> callbackArgs;
    private final boolean direct;
    private final ScriptScope scope;
    private final WebBridgeController controller;

    ScriptBufferCallback(MediaWebBridge bridge, AdUnit action, AdUnit condition, List<Object> callbackArgs, boolean direct,
                     ScriptScope scope, WebBridgeController controller) {
        this.action = action;
        this.condition = condition;
        this.callbackArgs = callbackArgs;
        this.direct = direct;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (direct) {
            fire();
            return;
        }
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                fire();
            }
        });
    }

    private void fire() {
        List<Object> args = MediaWebBridge.prependArgs(callbackArgs, new Object[]{this});
        if (condition != null && !condition.sendEvent(scope, controller, args).getResult()) {
            return;
        }
        if (action != null) {
            action.sendEvent(scope, controller, args);
        }
    }
}
