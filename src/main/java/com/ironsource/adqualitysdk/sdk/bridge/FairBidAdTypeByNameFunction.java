package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the ad type named by the first argument, or
 * null when it names none.
 */
final class FairBidAdTypeByNameFunction implements ScriptBridge.Invoker {
    FairBidAdTypeByNameFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.adTypeNamed((String) args.get(0));
    }
}
