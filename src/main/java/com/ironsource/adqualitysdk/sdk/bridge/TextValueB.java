package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Bridge to the mediation ad SDK's entry class; like {@link TextValue}, scripts only need to find it.
 */
public final class TextValueB extends TextValue {

    /** Makes a bridge for the SDK whose main class has the given name. */
    public TextValueB(String className) {
        super(className);
    }
}
