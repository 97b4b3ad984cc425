// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.mediation.adapter;

/**
 * Pool of the network adapters.
 */
public class AdapterPool {
}
