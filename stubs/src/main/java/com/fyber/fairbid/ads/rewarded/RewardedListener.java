// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

/**
 * Told when a rewarded ad is shown.
 */
public interface RewardedListener {

    /** Called when a rewarded ad of the placement is shown. */
    void onShow(String placementId, ImpressionData impressionData);
}
