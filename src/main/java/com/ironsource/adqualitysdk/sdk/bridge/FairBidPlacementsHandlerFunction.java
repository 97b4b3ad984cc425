package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the placements handler of the mediation
 * manager given as first argument.
 */
final class FairBidPlacementsHandlerFunction implements ScriptBridge.Invoker {
    FairBidPlacementsHandlerFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.placementsHandlerOf((MediationManager) args.get(0));
    }
}
