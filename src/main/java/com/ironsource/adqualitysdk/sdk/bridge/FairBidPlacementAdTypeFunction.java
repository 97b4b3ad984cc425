package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the ad type of the placement given as first
 * argument.
 */
final class FairBidPlacementAdTypeFunction implements ScriptBridge.Invoker {
    FairBidPlacementAdTypeFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.adTypeOf((Placement) args.get(0));
    }
}
