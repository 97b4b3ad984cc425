// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

/**
 * A loaded ad: its bid, price point, slot, format, the request that loaded it and the view that
 * shows it, as given to the constructor.
 */
public class ApsAd {
    private final String bidInfo;
    private final String pricePoint;
    private final String slotUuid;
    private final ApsAdFormat apsAdFormat;
    private final ApsAdRequest request;
    private final DTBAdView adView;

    public ApsAd(String bidInfo, String pricePoint, String slotUuid, ApsAdFormat apsAdFormat, ApsAdRequest request,
            DTBAdView adView) {
        this.bidInfo = bidInfo;
        this.pricePoint = pricePoint;
        this.slotUuid = slotUuid;
        this.apsAdFormat = apsAdFormat;
        this.request = request;
        this.adView = adView;
    }

    /** Returns the bid information. */
    public String getBidInfo() {
        return bidInfo;
    }

    /** Returns the price point. */
    public String getPricePoint() {
        return pricePoint;
    }

    /** Returns the slot's id. */
    public String getSlotUuid() {
        return slotUuid;
    }

    /** Returns the ad's format. */
    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    /** Returns the request that loaded this ad. */
    public ApsAdRequest getApsAdRequest() {
        return request;
    }

    /** Returns the loader of this ad: the request that loaded it. */
    public ApsAdRequest getAdLoader() {
        return request;
    }

    /** Returns the view that shows this ad, or null. */
    public DTBAdView getAdView() {
        return adView;
    }
}
