// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

/**
 * Type of an ad size. No types are named by the app's code.
 */
public enum AdType {
}
