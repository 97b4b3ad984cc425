// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

/**
 * Single factory of the ad fetchers.
 */
public class DTBFetchFactory {
    private static DTBFetchFactory instance;

    private DTBFetchFactory() {}

    /** Returns the single factory, made on first use. */
    public static synchronized DTBFetchFactory getInstance() {
        if (instance == null) {
            instance = new DTBFetchFactory();
        }
        return instance;
    }
}
