package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the net payout of the impression data given as
 * first argument.
 */
final class FairBidNetPayoutFunction implements ScriptBridge.Invoker {
    FairBidNetPayoutFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.netPayoutOf((ImpressionData) args.get(0));
    }
}
