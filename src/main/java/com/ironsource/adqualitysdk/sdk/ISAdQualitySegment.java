package com.ironsource.adqualitysdk.sdk;

/**
 * A user segment the app hands to {@link IronSourceAdQuality#setSegment}; the SDK hands it to its running connectors.
 */
public class ISAdQualitySegment {
}
