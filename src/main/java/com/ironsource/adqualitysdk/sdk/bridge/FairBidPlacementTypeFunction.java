package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the placement type of the impression data
 * given as first argument.
 */
final class FairBidPlacementTypeFunction implements ScriptBridge.Invoker {
    FairBidPlacementTypeFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.placementTypeOf((ImpressionData) args.get(0));
    }
}
