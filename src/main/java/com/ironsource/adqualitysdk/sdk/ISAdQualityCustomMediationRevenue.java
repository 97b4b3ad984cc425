package com.ironsource.adqualitysdk.sdk;

/**
 * Revenue earned through a custom mediation, handed to {@link IronSourceAdQuality#sendCustomMediationRevenue}.
 */
public class ISAdQualityCustomMediationRevenue {
}
