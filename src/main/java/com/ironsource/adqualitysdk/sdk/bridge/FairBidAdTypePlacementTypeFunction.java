package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the placement type of the ad type given as
 * first argument.
 */
final class FairBidAdTypePlacementTypeFunction implements ScriptBridge.Invoker {
    FairBidAdTypePlacementTypeFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.placementTypeOf((Constants.AdType) args.get(0));
    }
}
