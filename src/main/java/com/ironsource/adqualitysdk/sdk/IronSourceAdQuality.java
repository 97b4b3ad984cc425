package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualitySdkImpl;

/**
 * Public entry point of the ad quality SDK. {@link #getInstance()} returns the SDK's single
 * implementation; all calls go through it.
 */
public abstract class IronSourceAdQuality {

    /** Version of this build of the SDK, compared against the minimum version a remote config asks for. */
    private static final String SDK_VERSION = "1.0.0";

    /** Returns the SDK's single instance (created on first use). */
    public static IronSourceAdQuality getInstance() {
        return AdQualitySdkImpl.getInstance();
    }

    /** Returns the version of this SDK build. */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** Starts the SDK for the given app key with the default configuration. */
    public abstract void initialize(Context context, String appKey);

    /** Starts the SDK for the given app key with the given configuration (null means the default one). */
    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    /** Changes the user id reported by the SDK. */
    public abstract void changeUserId(String userId);

    /** Sets whether the user allows tracking. */
    @Deprecated
    public abstract void setUserConsent(boolean userConsent);

    /** Sets the user segment reported with the SDK's data. */
    public abstract void setSegment(ISAdQualitySegment segment);

    /** Reports revenue earned through a custom mediation. */
    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue);

    /** Sets the listener told when ads are displayed and closed. */
    public abstract void setAdListener(ISAdQualityAdListener adListener);

    /** Stops the SDK for good. */
    public abstract void shutdown();
}
