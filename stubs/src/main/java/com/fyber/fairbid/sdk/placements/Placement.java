// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

/**
 * An ad placement: its name and ad type.
 */
public class Placement {
    private final String name;
    private final Constants.AdType adType;

    /** Makes a placement with the given name and ad type. */
    public Placement(String name, Constants.AdType adType) {
        this.name = name;
        this.adType = adType;
    }

    public String getName() {
        return name;
    }

    public Constants.AdType getAdType() {
        return adType;
    }
}
