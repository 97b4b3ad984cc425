// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.mediation.adapter;

/**
 * Configuration of one network adapter.
 */
public class AdapterConfiguration {
}
