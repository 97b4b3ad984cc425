// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

import org.json.JSONObject;

/**
 * An ad slot: its id, type and publisher settings, as given to the constructor.
 */
public class DTBAdSize {
    private final String slotUUID;
    private final AdType adType;
    private final boolean interstitialAd;
    private final JSONObject pubSettings;

    public DTBAdSize(String slotUUID, AdType adType, boolean interstitialAd, JSONObject pubSettings) {
        this.slotUUID = slotUUID;
        this.adType = adType;
        this.interstitialAd = interstitialAd;
        this.pubSettings = pubSettings;
    }

    /** Returns the slot's id. */
    public String getSlotUUID() {
        return slotUUID;
    }

    /** Returns the slot's ad type. */
    public AdType getDTBAdType() {
        return adType;
    }

    /** Returns whether the slot is for interstitial ads. */
    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    /** Returns the publisher settings of the slot. */
    public JSONObject getPubSettings() {
        return pubSettings;
    }
}
