package com.ironsource.adqualitysdk.sdk;

/**
 * A user segment the app hands to {@link IronSourceAdQuality#setSegment}; the SDK keeps it with its configuration.
 */
public class ISAdQualitySegment {
}
