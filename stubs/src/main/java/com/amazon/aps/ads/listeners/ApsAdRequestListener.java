// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads.listeners;

/**
 * Listener for the result of an ad request.
 */
public interface ApsAdRequestListener {
}
