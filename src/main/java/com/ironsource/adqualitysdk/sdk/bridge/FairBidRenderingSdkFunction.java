package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the rendering SDK of the impression data given
 * as first argument.
 */
final class FairBidRenderingSdkFunction implements ScriptBridge.Invoker {
    FairBidRenderingSdkFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.renderingSdkOf((ImpressionData) args.get(0));
    }
}
