package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns whether the ad SDK has been started.
 */
final class FairBidStartedFunction implements ScriptBridge.Invoker {
    FairBidStartedFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.isSdkStarted();
    }
}
