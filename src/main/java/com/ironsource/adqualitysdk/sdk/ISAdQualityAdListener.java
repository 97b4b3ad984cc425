package com.ironsource.adqualitysdk.sdk;

/**
 * Told when an ad tracked by the SDK is displayed or closed.
 */
public interface ISAdQualityAdListener {

    /** Called when the ad with the given id and type is displayed. */
    void adDisplayed(String adId, ISAdQualityAdType adType);

    /** Called when the ad with the given id and type is closed. */
    void adClosed(String adId, ISAdQualityAdType adType);
}
