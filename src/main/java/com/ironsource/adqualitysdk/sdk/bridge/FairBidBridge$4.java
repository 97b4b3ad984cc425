package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the placement type of the impression data
 * given as first argument.
 */
final class FairBidBridge$4 implements ScriptBridge.Invoker {
    FairBidBridge$4(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$31200((ImpressionData) args.get(0));
    }
}
