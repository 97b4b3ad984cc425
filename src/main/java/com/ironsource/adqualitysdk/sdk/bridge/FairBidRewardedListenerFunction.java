package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: sets the listener given as first argument as the ad
 * SDK's rewarded ad listener; returns null.
 */
final class FairBidRewardedListenerFunction implements ScriptBridge.Invoker {
    FairBidRewardedListenerFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        FairBidBridge.installRewardedListener((RewardedListener) args.get(0));
        return null;
    }
}
