// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads;

/**
 * Controls the showing of an ad.
 */
public class ApsAdController {
}
