package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

/**
 * Takes a connector made from a downloaded or stored script, on the worker thread. A connector
 * that could not be made is recorded as failed; one whose name already runs is dropped; one that
 * needs a newer SDK or does not fit the installed ad SDK version is flagged; any other is added
 * to the controller's connectors and loaded. The callback runs in every case except the
 * duplicate and a failed connector from a stored script, so loading can move on. The unit and context the connector was made for are not
 * needed here.
 */
final class LoadResultTask extends ActionTask {
    private final AdQualityController controller;
    private final SessionManager connector;
    private final String gameId;
    private final boolean fromStoredScript;
    private final ActionTask callback;
    private final String provider;
    private final ScriptBridge carrier;

    LoadResultTask(AdQualityController controller, SessionManager connector, AdUnitEntry entry, String gameId,
            boolean fromStoredScript, ActionTask callback, String provider, ScriptBridge carrier, Context context) {
        this.controller = controller;
        this.connector = connector;
        this.gameId = gameId;
        this.fromStoredScript = fromStoredScript;
        this.callback = callback;
        this.provider = provider;
        this.carrier = carrier;
    }

    @Override
    public final void execute() {
        if (connector == null) {
            if (!fromStoredScript) {
                HandlerUtils.runOnUiThread(new OutcomeTask(AdQualityController.reportLoggerOf(controller), gameId,
                        EventTypes.Outcome.OUTCOME_B));
                runCallback();
            }
            return;
        }
        String name = connector.getSdkVersion();
        for (Object running : AdQualityController.connectorsOf(controller)) {
            if (name != null && name.equals(((SessionManager) running).getSdkVersion())) {
                return;
            }
        }
        String installedVersion = carrier != null ? carrier.getCachedName() : null;
        if (!AdQualityController.isSdkVersionOkOf(connector)
                || !AdQualityController.isNamespaceCollisionOf(connector, installedVersion)) {
            AdQualityController.putFlagOf(controller, gameId, (JSONObject) AdQualityController.jsonMapOf(controller).get(gameId));
            runCallback();
            return;
        }
        AdQualityController.connectorsOf(controller).add(connector);
        AdQualityController.loadConnectorOf(controller, connector, provider);
        runCallback();
    }

    private void runCallback() {
        if (callback != null) {
            callback.run();
        }
    }
}
