package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the demand source of the impression data given
 * as first argument.
 */
final class FairBidDemandSourceFunction implements ScriptBridge.Invoker {
    FairBidDemandSourceFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.demandSourceOf((ImpressionData) args.get(0));
    }
}
