package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable cursor of a decoder that works on two characters at a time.
 */
public final class PairCursor {
    /** Index of the first character of the pair being decoded. */
    public int index;
}
