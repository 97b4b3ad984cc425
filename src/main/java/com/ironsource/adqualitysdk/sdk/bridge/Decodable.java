package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Implemented by the SDK's wrappers and proxies around an app object; gives back the object wrapped.
 */
public interface Decodable {

    /** Returns the original object this one wraps. */
    Object decode();
}
