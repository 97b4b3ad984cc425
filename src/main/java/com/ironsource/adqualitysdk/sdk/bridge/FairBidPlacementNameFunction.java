package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the name of the placement given as first
 * argument.
 */
final class FairBidPlacementNameFunction implements ScriptBridge.Invoker {
    FairBidPlacementNameFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.placementNameOf((Placement) args.get(0));
    }
}
