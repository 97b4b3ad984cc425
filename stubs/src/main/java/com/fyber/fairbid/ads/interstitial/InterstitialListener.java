// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

/**
 * Told when an interstitial ad is shown.
 */
public interface InterstitialListener {

    /** Called when an interstitial ad of the placement is shown. */
    void onShow(String placementId, ImpressionData impressionData);
}
