package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the creative id of the impression data given
 * as first argument.
 */
final class FairBidCreativeIdFunction implements ScriptBridge.Invoker {
    FairBidCreativeIdFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.creativeIdOf((ImpressionData) args.get(0));
    }
}
