package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Touch listener made from a script function (see {@link MediaWebBridge#createTouchCallback}): it
 * calls the function with itself, the view and the event, followed by the script's extra
 * arguments, and the function's result tells whether the touch was handled.
 */
final class ScriptTouchListener implements View.OnTouchListener {
    private final AdUnit adUnit;
    private final ScriptScope scope;
    private final WebBridgeController controller;
    private final List<Object> callbackArgs;

    ScriptTouchListener(MediaWebBridge bridge, AdUnit adUnit, ScriptScope scope, WebBridgeController controller,
                      List<Object> callbackArgs) {
        this.adUnit = adUnit;
        this.scope = scope;
        this.controller = controller;
        this.callbackArgs = callbackArgs;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        List<Object> args = MediaWebBridge.prependArgs(callbackArgs, new Object[]{this, v, event});
        return adUnit.sendEvent(scope, controller, args).getResult();
    }
}
