package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Runs when a connector script has taken too long to download: starts the connector from the copy
 * kept from the last download, if there is one. Should the download still finish, the connector
 * already running is kept.
 */
final class LoadTimeoutTask extends ActionTask {
    private final AdQualityController controller;
    private final Context context;
    private final String storedScript;
    private final ScriptBridge carrier;
    private final String provider;
    private final String gameId;
    private final AdUnitEntry entry;
    private final ActionTask callback;

    LoadTimeoutTask(AdQualityController controller, Context context, String storedScript, ScriptBridge carrier,
            String provider, String gameId, AdUnitEntry entry, ActionTask callback) {
        this.controller = controller;
        this.context = context;
        this.storedScript = storedScript;
        this.carrier = carrier;
        this.provider = provider;
        this.gameId = gameId;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (storedScript == null) {
            // Nothing kept from an earlier download: the download alone decides.
            return;
        }
        SessionManager connector = AdQualityController.createConnectorOf(controller, context, storedScript, carrier);
        AdQualityController.loadAdUnitAsyncOf(controller, context, provider, gameId, entry, connector, true, carrier, callback);
    }
}
