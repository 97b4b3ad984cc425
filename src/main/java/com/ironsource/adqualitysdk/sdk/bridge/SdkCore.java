package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Process-wide holder of helpers the SDK's bridges share.
 */
public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    private final ReflectionHelper reflectionHelper = new ReflectionHelper();

    private SdkCore() {
    }

    /** Returns the single instance. */
    public static SdkCore getInstance() {
        return INSTANCE;
    }

    /** Returns the shared reflection helper. */
    public ReflectionHelper getReflectionHelper() {
        return reflectionHelper;
    }
}
