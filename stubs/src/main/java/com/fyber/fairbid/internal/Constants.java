// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

/**
 * Constants of the SDK.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Ad types, each with the placement type it is shown in; UNKNOWN has none.
     */
    public enum AdType {
        UNKNOWN(null),
        BANNER(PlacementType.BANNER),
        INTERSTITIAL(PlacementType.INTERSTITIAL),
        REWARDED(PlacementType.REWARDED);

        private final PlacementType placementType;

        AdType(PlacementType placementType) {
            this.placementType = placementType;
        }

        /** Returns the placement type of this ad type, or null for UNKNOWN. */
        public PlacementType getPlacementType() {
            return placementType;
        }
    }
}
