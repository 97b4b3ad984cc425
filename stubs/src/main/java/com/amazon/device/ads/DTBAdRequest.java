// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

/**
 * A request for an ad.
 */
public class DTBAdRequest {
}
