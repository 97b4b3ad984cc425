// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

/**
 * Registration of the app with the ad SDK: keeps the app key it was given.
 */
public class AdRegistration {
    /** Version of this stand-in. */
    private static final String VERSION = "1.0.0";
    private static String appKey;

    private AdRegistration() {}

    /** Registers the app with its app key. */
    public static synchronized void setAppKey(String key) {
        appKey = key;
    }

    /** Returns the app key given to {@link #setAppKey}, or null before. */
    public static synchronized String getAppKey() {
        return appKey;
    }

    /** Returns the version of this SDK. */
    public static String getVersion() {
        return VERSION;
    }
}
