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

    /** Tells the listener, if any, that an interstitial ad of the placement was shown. */
    public static void notifyShow(String placementId, ImpressionData impressionData) {
        InterstitialListener current;
        synchronized (Interstitial.class) {
            current = listener;
        }
        if (current != null) {
            current.onShow(placementId, impressionData);
        }
    }
}
