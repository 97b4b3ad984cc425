package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;

/**
 * First step of starting the controller, run on the main thread: collects the device data that
 * needs the application, takes the connector rules of the remote configuration, then posts the
 * next step to the worker thread.
 */
final class PrepareTask extends ActionTask {
    private final AdQualityController controller;
    private final Context context;
    private final ActionTask next;

    PrepareTask(AdQualityController controller, Context context, ActionTask next) {
        this.controller = controller;
        this.context = context;
        this.next = next;
    }

    @Override
    public final void execute() {
        Context application = context.getApplicationContext();
        if (application instanceof Application) {
            DeviceInfoCollector.initWithApplication((Application) application);
        }
        AdQualityController.setConnectorMapOf(controller, ConfigManager.getInstance().getConnectorRules());
        HandlerUtils.postToWorker(next);
    }
}
