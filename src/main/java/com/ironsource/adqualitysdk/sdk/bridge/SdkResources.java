package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Frees the process-wide resources the SDK holds once it is shut down.
 */
public final class SdkResources {

    private SdkResources() {
    }

    /** Drops the cached reflective members of the decoders. */
    public static void release() {
        ReflectionCache.cache.clear();
    }
}
