package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

/**
 * Script function of {@link FairBidBridge}: returns the adapter configurations of the mediation
 * configuration given as first argument.
 */
final class FairBidAdapterConfigurationsFunction implements ScriptBridge.Invoker {
    FairBidAdapterConfigurationsFunction(FairBidBridge bridge) {
    }

    @Override
    public final Object call(List<Object> args, ScriptCallback callback) {
        return FairBidBridge.adapterConfigurationsOf((MediationConfig) args.get(0));
    }
}
