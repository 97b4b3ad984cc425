package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * Receives the SDK's own broadcast, which changes the SDK's log level while the app runs: the
 * broadcast carries the name of a log level in an extra. Broadcasts without a known level are
 * ignored. The extra's name is a hidden value (see {@link HiddenValues}).
 */
final class SdkBroadcastReceiver extends BroadcastReceiver {
    private final AdQualitySdkImpl sdk;

    SdkBroadcastReceiver(AdQualitySdkImpl sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String levelName = intent.getStringExtra(HiddenValues.get("SdkBroadcastReceiver.logLevelExtra"));
        if (levelName == null) {
            return;
        }
        for (ISAdQualityLogLevel level : ISAdQualityLogLevel.values()) {
            if (level.name().equalsIgnoreCase(levelName.trim())) {
                AdQualitySdkImpl.writeLogLevel(sdk, level);
                return;
            }
        }
    }
}
