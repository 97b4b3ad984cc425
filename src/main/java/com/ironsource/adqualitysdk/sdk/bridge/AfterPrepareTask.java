package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Second step of starting the controller: starts loading the connectors (with the initialization
 * timeout) and then runs the start callback on the main thread. The connectors keep loading in
 * the background after the callback ran.
 */
final class AfterPrepareTask extends ActionTask {
    private final AdQualityController controller;
    private final Runnable callback;
    private final Context context;

    AfterPrepareTask(AdQualityController controller, Runnable callback, Context context) {
        this.controller = controller;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void execute() {
        AdQualityController.postLoadOf(controller, context);
        if (callback != null) {
            HandlerUtils.runOnUiThread(new ActionTask() {
                @Override
                public final void execute() {
                    callback.run();
                }
            });
        }
    }
}
