package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the variant id of the impression data given as
 * first argument.
 */
final class FairBidVariantIdFunction implements ScriptBridge.Invoker {
    FairBidVariantIdFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.variantIdOf((ImpressionData) args.get(0));
    }
}
