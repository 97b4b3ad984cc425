package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the campaign id of the impression data given
 * as first argument.
 */
final class FairBidCampaignIdFunction implements ScriptBridge.Invoker {
    FairBidCampaignIdFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.campaignIdOf((ImpressionData) args.get(0));
    }
}
