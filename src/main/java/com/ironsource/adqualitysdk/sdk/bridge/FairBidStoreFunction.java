package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the store of the ads configuration given as
 * first argument.
 */
final class FairBidStoreFunction implements ScriptBridge.Invoker {
    FairBidStoreFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.storeOf((FairBid.AdsConfig) args.get(0));
    }
}
