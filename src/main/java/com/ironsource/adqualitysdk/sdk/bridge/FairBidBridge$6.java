package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the ad type named by the first argument, or
 * null when it names none.
 */
final class FairBidBridge$6 implements ScriptBridge.Invoker {
    FairBidBridge$6(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.access$31400((String) args.get(0));
    }
}
