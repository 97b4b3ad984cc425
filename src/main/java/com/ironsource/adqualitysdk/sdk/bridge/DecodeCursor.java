package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable cursor of a string decoder: the current index (some decoders call it position) and
 * the length being decoded.
 */
public final class DecodeCursor {
    /** Index of the character being decoded. */
    public int index;

    /** Index of the character being decoded, for the decoders that name it so. */
    public int position;

    /** Number of characters to decode. */
    public int length;
}
