// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.sdk.placements;

/**
 * Handles the app's ad placements.
 */
public class PlacementsHandler {
}
