package com.ironsource.adqualitysdk.sdk;

/**
 * Type of an ad. The SDK's events carry the type as an int, which {@link #fromInt(int)} maps back.
 */
public enum ISAdQualityAdType {
    /** Unknown type; also the type of an event without a type (0). */
    UNKNOWN,
    /** Interstitial ad. */
    INTERSTITIAL,
    /** Rewarded video ad. */
    REWARDED_VIDEO,
    /** Banner ad. */
    BANNER,
    /** Native ad. */
    NATIVE;

    /** Returns the type with the given number (its position above), or {@link #UNKNOWN} for any other number. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        if (value < 0 || value >= types.length) {
            return UNKNOWN;
        }
        return types[value];
    }
}
