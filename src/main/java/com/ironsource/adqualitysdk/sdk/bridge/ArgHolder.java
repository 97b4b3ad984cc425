package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable cursor of a string decoder: the index of the character being decoded and the length
 * of the result.
 */
public final class ArgHolder {
    /** Index of the character being decoded. */
    public int index;
    /** Length of the result. */
    public int length;
}
