// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.ads;

/**
 * Data of one ad impression, as given when it is made.
 */
public final class ImpressionData {
    private final PlacementType placementType;
    private final String demandSource;
    private final String advertiserDomain;
    private final String campaignId;
    private final String creativeId;
    private final String variantId;
    private final String renderingSdk;
    private final String renderingSdkVersion;
    private final double netPayout;

    /** Makes the data of an impression. */
    public ImpressionData(PlacementType placementType, String demandSource, String advertiserDomain, String campaignId,
            String creativeId, String variantId, String renderingSdk, String renderingSdkVersion, double netPayout) {
        this.placementType = placementType;
        this.demandSource = demandSource;
        this.advertiserDomain = advertiserDomain;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.variantId = variantId;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.netPayout = netPayout;
    }

    public PlacementType getPlacementType() {
        return placementType;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public double getNetPayout() {
        return netPayout;
    }
}
