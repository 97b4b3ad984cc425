// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads.model;

/**
 * Format of an ad. No formats are named by the app's code.
 */
public enum ApsAdFormat {
}
