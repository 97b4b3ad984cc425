package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the net payout of the impression data given as
 * first argument.
 */
final class FairBidBridge$3 implements ScriptBridge.Invoker {
    FairBidBridge$3(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$31100((ImpressionData) args.get(0));
    }
}
