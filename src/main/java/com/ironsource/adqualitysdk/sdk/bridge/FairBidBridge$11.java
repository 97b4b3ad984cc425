package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the store of the ads configuration given as
 * first argument.
 */
final class FairBidBridge$11 implements ScriptBridge.Invoker {
    FairBidBridge$11(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$31900((FairBid.AdsConfig) args.get(0));
    }
}
