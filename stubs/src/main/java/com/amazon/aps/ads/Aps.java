// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads;

/**
 * Entry point of the ad SDK.
 */
public class Aps {
}
