package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * MediaPlayer error callback made from a script function (see
 * {@link MediaWebBridge#createErrorListener}): it calls the function with itself, the error
 * wrapper, the player, what and extra, followed by the script's extra arguments. Direct, the
 * function's result tells whether the error was handled; otherwise the function runs later on
 * the SDK's worker thread and the error counts as not handled.
 */
final class ScriptErrorListener implements MediaEvent.MediaListener {
    private final boolean direct;
    private final AdUnit adUnit;
    private final ScriptScope scope;
    private final WebBridgeController controller;
    private final List<Object> callbackArgs;

    ScriptErrorListener(MediaWebBridge bridge, boolean direct, AdUnit adUnit, ScriptScope scope, WebBridgeController controller,
                     List<Object> callbackArgs) {
        this.direct = direct;
        this.adUnit = adUnit;
        this.scope = scope;
        this.controller = controller;
        this.callbackArgs = callbackArgs;
    }

    @Override
    public final boolean onError(MediaEvent event, MediaPlayer player, int what, int extra) {
        final List<Object> args = MediaWebBridge.prependArgs(callbackArgs,
                new Object[]{this, event, player, Integer.valueOf(what), Integer.valueOf(extra)});
        if (direct) {
            return adUnit.sendEvent(scope, controller, args).getResult();
        }
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                adUnit.sendEvent(scope, controller, args);
            }
        });
        return false;
    }
}
