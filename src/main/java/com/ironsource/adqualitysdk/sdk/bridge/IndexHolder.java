package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Position cursor the string decoders share with the hidden decoder methods they call, which
 * advance it.
 */
public final class IndexHolder {
    public int index;
}
