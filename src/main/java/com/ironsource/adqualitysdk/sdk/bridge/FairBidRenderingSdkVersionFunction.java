package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the rendering SDK version of the impression
 * data given as first argument.
 */
final class FairBidRenderingSdkVersionFunction implements ScriptBridge.Invoker {
    FairBidRenderingSdkVersionFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.renderingSdkVersionOf((ImpressionData) args.get(0));
    }
}
