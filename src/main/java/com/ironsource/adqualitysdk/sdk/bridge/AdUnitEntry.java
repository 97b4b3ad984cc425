package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ad unit the SDK can load a script connector for: the class whose presence shows its ad SDK is
 * in the app, its key and name, the script library to load for it and the bridge the script uses.
 */
public interface AdUnitEntry {

    /** Returns the class of the ad SDK this unit is for. */
    Class getTargetClass();

    /** Returns the unit's key. */
    String getKey();

    /** Returns the bridge the unit's script uses to reach its ad SDK. */
    ScriptBridge getCarrier();

    /** Returns the script library to load for the unit. */
    LibraryInfo.AdUnitInfo getPair();

    /** Returns the unit's name. */
    String getName();
}
