// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.mediation.abstr;

/**
 * An ad a network has loaded and keeps ready to show.
 */
public interface CachedAd {
}
