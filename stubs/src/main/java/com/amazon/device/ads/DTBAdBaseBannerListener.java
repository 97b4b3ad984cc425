// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

/**
 * Base listener for banner ad events.
 */
public interface DTBAdBaseBannerListener {
}
