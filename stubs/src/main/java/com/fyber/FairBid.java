// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber;

/**
 * Entry point of the ad SDK: keeps the configuration it was started with.
 */
public final class FairBid {
    private static AdsConfig startedConfig;

    private FairBid() {
    }

    /** Starts the SDK with the given configuration. */
    public static synchronized void start(AdsConfig config) {
        startedConfig = config;
    }

    /** Returns whether the SDK has been started. */
    public static synchronized boolean assertStarted() {
        return startedConfig != null;
    }

    /**
     * Configuration the SDK is started with: the app's id and the store it is published in.
     */
    public static final class AdsConfig {
        /** The app's id. */
        public final String appId;
        /** The store the app is published in. */
        public String store;

        /** Makes a configuration for the app with the given id. */
        public AdsConfig(String appId) {
            this.appId = appId;
        }
    }
}
