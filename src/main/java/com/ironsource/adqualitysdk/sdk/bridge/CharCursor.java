package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable cursor of a character table decoder: the index being decoded, the current character
 * and the rotation applied to the result.
 */
public final class CharCursor {
    /** Index of the character being decoded. */
    public int index;

    /** The source character read at the index. */
    public char value;

    /** Number of places the decoded buffer is rotated by. */
    public int shift;
}
