package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the advertiser domain of the impression data
 * given as first argument.
 */
final class FairBidAdvertiserDomainFunction implements ScriptBridge.Invoker {
    FairBidAdvertiserDomainFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.advertiserDomainOf((ImpressionData) args.get(0));
    }
}
