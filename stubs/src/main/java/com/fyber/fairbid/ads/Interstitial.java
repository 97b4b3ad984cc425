// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

/**
 * Interstitial ads: keeps the listener told about them.
 */
public final class Interstitial {
    private static InterstitialListener listener;

    private Interstitial() {
    }

    /** Sets the listener told about interstitial ads; replaces the previous one. */
    public static synchronized void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }
}
