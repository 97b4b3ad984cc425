package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the app id of the ads configuration given as
 * first argument.
 */
final class FairBidAppIdFunction implements ScriptBridge.Invoker {
    FairBidAppIdFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.appIdOf((FairBid.AdsConfig) args.get(0));
    }
}
