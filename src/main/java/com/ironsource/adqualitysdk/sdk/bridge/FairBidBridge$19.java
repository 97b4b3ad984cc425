package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the ad type of the placement given as first
 * argument.
 */
final class FairBidBridge$19 implements ScriptBridge.Invoker {
    FairBidBridge$19(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$32700((Placement) args.get(0));
    }
}
