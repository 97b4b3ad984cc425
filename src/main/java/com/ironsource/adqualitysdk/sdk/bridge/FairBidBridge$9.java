package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the app id of the ads configuration given as
 * first argument.
 */
final class FairBidBridge$9 implements ScriptBridge.Invoker {
    FairBidBridge$9(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$31700((FairBid.AdsConfig) args.get(0));
    }
}
