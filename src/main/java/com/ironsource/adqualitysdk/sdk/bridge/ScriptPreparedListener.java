package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

/**
 * Prepared listener made from a script function (see {@link MediaWebBridge#createPreparedListener}):
 * when the player is ready it calls the function with itself, the player and the script's extra
 * arguments, directly or, when not direct, later on the SDK's worker thread.
 */
final class ScriptPreparedListener implements MediaPlayer.OnPreparedListener {
    private final List<Object> callbackArgs;
    private final boolean direct;
    private final AdUnit adUnit;
    private final ScriptScope scope;
    private final WebBridgeController controller;

    ScriptPreparedListener(MediaWebBridge bridge, List<Object> callbackArgs, boolean direct, AdUnit adUnit, ScriptScope scope,
                     WebBridgeController controller) {
        this.callbackArgs = callbackArgs;
        this.direct = direct;
        this.adUnit = adUnit;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        final List<Object> args = MediaWebBridge.prependArgs(callbackArgs, new Object[]{this, mp});
        if (direct) {
            adUnit.sendEvent(scope, controller, args);
            return;
        }
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                adUnit.sendEvent(scope, controller, args);
            }
        });
    }
}
