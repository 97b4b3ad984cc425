package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: sets the listener given as first argument as the ad
 * SDK's interstitial ad listener; returns null.
 */
final class FairBidInterstitialListenerFunction implements ScriptBridge.Invoker {
    FairBidInterstitialListenerFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        FairBidBridge.installInterstitialListener((InterstitialListener) args.get(0));
        return null;
    }
}
