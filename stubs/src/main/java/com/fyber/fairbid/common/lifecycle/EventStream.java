// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.common.lifecycle;

/**
 * Stream of the SDK's lifecycle events.
 */
public class EventStream {
}
