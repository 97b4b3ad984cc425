package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the ad SDK's mediation manager.
 */
final class FairBidMediationManagerFunction implements ScriptBridge.Invoker {
    FairBidMediationManagerFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.currentMediationManager();
    }
}
