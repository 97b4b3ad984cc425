package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable cursor of a shift decoder: the index of the character being decoded, the character
 * just read and the rotation applied to the result.
 */
public final class ShiftCipherCursor {
    /** Index of the character being decoded. */
    public int position;
    /** The character just read. */
    public char current;
    /** Rotation applied to the result. */
    public int rotation;
}
