// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

/**
 * Rewarded ads: keeps the listener told about them.
 */
public final class Rewarded {
    private static RewardedListener listener;

    private Rewarded() {
    }

    /** Sets the listener told about rewarded ads; replaces the previous one. */
    public static synchronized void setRewardedListener(RewardedListener rewardedListener) {
        listener = rewardedListener;
    }
}
