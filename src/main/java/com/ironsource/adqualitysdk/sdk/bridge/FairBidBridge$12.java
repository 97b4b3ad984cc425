package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the rendering SDK of the impression data given
 * as first argument.
 */
final class FairBidBridge$12 implements ScriptBridge.Invoker {
    FairBidBridge$12(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$32000((ImpressionData) args.get(0));
    }
}
